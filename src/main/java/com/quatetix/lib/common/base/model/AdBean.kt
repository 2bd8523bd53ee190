/*
 * Mutable holder for one ad entry: id, platform, type and integer weight.
 */
package com.quatetix.lib.common.base.model

data class AdBean(
    var adId: String,
    var adPlatform:String,
    var adType: String,
    var adWeight: Int
)
