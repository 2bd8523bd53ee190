package com.quatetix.lib.common.base.model

/**
 * 异常类
 */
class NoPermissionsException constructor(msg: String = "您没有操作权限，请联系管理员开通") : Exception(msg)
