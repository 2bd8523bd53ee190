/*
 * Service contract, found through ARouter's IProvider, for checking for app updates and showing an
 * update dialog on an Activity.
 */
package com.quatetix.module.provider.contract;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICheckUpdatePageService extends IProvider {

    void checkUpdate(boolean isShowLoading, Activity act);

    void showUpdateDialog(Activity act, String newVersionCode, Boolean isForceUpdate);
}
