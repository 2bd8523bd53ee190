package com.quatetix.module.provider.contract;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Followed dramas kept on the device, at "/follow/service_follow". */
public interface IFollowService extends IProvider {
    /** The drama as JSON. */
    void saveFollow(String json);

    void deleteFollow(String bookId);
}
