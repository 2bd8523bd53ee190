package com.quatetix.module.provider.contract;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The membership expiry tip, at "/mine/service_member_end". */
public interface IMemberExpireTipService extends IProvider {
    void scheduleExpireCheck();
}
