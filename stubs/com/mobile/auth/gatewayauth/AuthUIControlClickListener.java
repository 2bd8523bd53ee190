// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth; no public registry serves it).
// The stand-in shows no login page, so this is never called.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
