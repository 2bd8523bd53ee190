// Stand-in for the Beizi (com.beizi.fusion) ad SDK: starting it only records that it was started.
package com.beizi.fusion;

import android.content.Context;

public class BeiZis {
    static boolean initialized;

    public static void init(Context context, String appId, BeiZiCustomController controller) {
        initialized = true;
    }
}
