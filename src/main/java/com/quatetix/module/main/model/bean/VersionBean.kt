/*
 * Holds app update details: download link, notes, versions and a forced-update flag.
 */
package com.quatetix.module.main.model.bean

data class VersionBean(
    var downloadUrl: String,
    val minSupportVersion: String,
    var updateInfo: String,
    var version: String,
    var isForcedUpdate: Boolean,
)
