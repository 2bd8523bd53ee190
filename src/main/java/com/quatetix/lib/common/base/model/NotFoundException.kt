package com.quatetix.lib.common.base.model

/**
 * 异常类
 */
class NotFoundException constructor(msg: String = "请求的地址不存在") : Exception(msg)
