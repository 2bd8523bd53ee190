// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: the "not interested" menu of an ad.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);
    void onCancel();
    void onRefuse();
    void onShow();
}
