package com.quatetix.lib.common.base.model

/**
 * 异常类
 */
class TimeOutErrException constructor(msg: String = "连接超时") : Exception(msg)
