package com.quatetix.lib.common.base.model

/**
 * 异常类
 */
class InterfaceErrException constructor(msg: String = "接口请求出错") : Exception(msg)
