/*
 * An ARouter provider contract: callers look up an implementation and pass showInteractionAd an
 * Activity.
 */
package com.quatetix.module.provider.contract;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The in-app interstitial, at "/main/service_interaction_ad". */
public interface IAppInnerShowDialogService extends IProvider {
    void showInteractionAd(Activity activity);
}
