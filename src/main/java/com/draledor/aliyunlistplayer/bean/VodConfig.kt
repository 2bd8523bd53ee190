/*
 * Groups an access key pair with a security token and its expiration.
 */
package com.draledor.aliyunlistplayer.bean

data class VodConfig(
    var accessKeyId: String,
    var accessKeySecret: String,
    var expiration: String,
    var securityToken: String
)
