/*
 * Factory for the Beizi platform that overrides only splash ad creation; every other ad type comes
 * back null from AbsAdFactory.
 */
package com.alsano.admanger.beizi;

import android.app.Activity;
import android.view.ViewGroup;

import com.alsano.admanger.AbsAdFactory;
import com.alsano.admanger.ISplashAd;

/**
 * 贝吱广告平台工厂实现类
 */
public class BeiziAdFactory extends AbsAdFactory {
    @Override
    public ISplashAd createSplashAd(Activity activity, ViewGroup container, String adId, ISplashAd.SplashAdListener adListener) {
        return new BeiziSplashAd(activity, container, adId, adListener);
    }
}
