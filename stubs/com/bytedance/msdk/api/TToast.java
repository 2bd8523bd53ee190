// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: its toast helper.
package com.bytedance.msdk.api;

import android.content.Context;
import android.widget.Toast;

public class TToast {
    public static void show(Context context, String msg) {
        if (context != null) Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
