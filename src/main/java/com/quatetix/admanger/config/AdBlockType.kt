/*
 * Runtime-retained annotation whose companion holds mutable codes 0–4, the same numbers as
 * AdType's type values.
 */
package com.quatetix.admanger.config

@Retention(AnnotationRetention.RUNTIME)
annotation class AdBlockType {
    companion object{
        var splashType = 0
        var bannerType = 1
        var interstitialType = 2
        var feedType = 3
        var rewardType = 4
    }
}
