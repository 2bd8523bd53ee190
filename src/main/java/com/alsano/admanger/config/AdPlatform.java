/*
 * Lists the supported ad platforms, each pairing a platform key with the fully qualified class
 * name of its factory, held as a string.
 */
package com.alsano.admanger.config;

/**
 * 广告平台，子类实现入口
 */
public enum AdPlatform {
    gdt("gdt", "com.alsano.admanger.gdt.GDTAdFactory"),
    toutiao("toutiao", "com.alsano.admanger.toutiao.TouTiaoAdFactory"),
    sigmob("sigmob", "com.alsano.admanger.sigmob.SigmobAdFactory"),
    mediation("mediation", "com.alsano.admanger.meidation.MediationAdFactory"),
    kuaishou("kuaishou", "com.alsano.admanger.ks.KSAdFactory"),
    // 贝吱
    adscope("adscope", "com.alsano.admanger.beizi.BeiziAdFactory");

    private String platform;
    private String className;

    AdPlatform(String platform, String className) {
        this.platform = platform;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Enum constants are single shared instances, so these setters change the value for every user
     * in the process.
     */
    public void setClassName(String className) {
        this.className = className;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
