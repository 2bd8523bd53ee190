// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth; no public registry serves it).
// See PhoneNumberAuthHelper. Each answer is a TokenRet as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
