/*
 * Ad platforms, each pairing a platform key with the fully qualified class name of its ad factory.
 */
package com.quatetix.admanger.config

enum class AdPlatform(var platform:String,var className:String) {
    gdt("gdt","com.quatetix.admanger.gdt.GdtAdFactory"),
    mediation("pangle","com.quatetix.admanger.mediation.MediationAdFactory"),
    kuaishou("kuaishou","com.alsano.admanger.ks.KSAdFactory");
}
