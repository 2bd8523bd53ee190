package com.quatetix.lib.common.base.model

/**
 * 异常类
 */
class TokenInvalidException constructor(msg: String = "token失效，请重新登录") : Exception(msg)
