/*
 * Generic server reply holding a status code, a message and a typed payload; T is declared out, so
 * the type is covariant.
 */
package com.quatetix.lib.common.base.model

data class ResponseData<out T>(val code: Int, val msg: String, val data:T)
