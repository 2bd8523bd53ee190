package com.quatetix.module.provider.contract;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The cached video details, at "/play/service_cache_video_detail". */
public interface IVideoDetailCacheService extends IProvider {
    void clearCache();
}
