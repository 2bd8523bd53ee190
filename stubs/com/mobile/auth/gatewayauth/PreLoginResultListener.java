// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth; no public registry serves it).
// See PhoneNumberAuthHelper.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
