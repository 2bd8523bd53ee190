/*
 * Wraps a single hasLike boolean in a data class of its own.
 */
package com.draledor.aliyunlistplayer.bean

data class HasLikeBean(
    val hasLike: Boolean
)
