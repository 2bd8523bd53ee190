// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: the view that plays an ad's video (here a plain frame).
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TTMediaView extends FrameLayout {
    public TTMediaView(Context context) { super(context); }
    public TTMediaView(Context context, AttributeSet attrs) { super(context, attrs); }
}
