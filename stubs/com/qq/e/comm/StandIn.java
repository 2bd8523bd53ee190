// Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves: what its stand-in classes share. Ads have
// fixed text and a data-URL image (nothing is fetched); callbacks run on the main looper.
package com.qq.e.comm;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public final class StandIn {
    public static final String TITLE = "示例广告", DESCRIPTION = "广告示例内容，点击了解详情";
    public static final String IMAGE_URL = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR42mN4UKUPRwzEcQCKAhiRzUfa/AAAAABJRU5ErkJggg==";

    private StandIn() { }

    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
    public static void postDelayed(Runnable r, long millis) { new Handler(Looper.getMainLooper()).postDelayed(r, millis); }

    /** The creative as one view: the ad's colour and title; a tap on it runs onClick. */
    public static View creativeView(Context context, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(TITLE);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x2F, 0x6F, 0xE0));
        view.setMinHeight(120);
        view.setOnClickListener(onClick);
        return view;
    }
}
