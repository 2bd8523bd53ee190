// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth; no public registry serves it).
// A sign-in service is not rebuilt: this machine has no SIM card and no carrier network, so the environment
// check, the login-page prefetch and the token request all fail the SDK's way, on the main looper, with its
// no-SIM answer (code 600007). No login page is shown and no token is ever issued; the app then takes its own
// fallback (SMS code login).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    static final String CODE_NO_SIM = "600007";
    static final String MSG_NO_SIM = "未检测到sim卡";
    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener authListener;

    /** One helper per process; each call replaces the listener that gets the answers. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.authListener = listener;
        return instance;
    }

    /** The app's SDK key: there is no carrier gateway to present it to. */
    public void setAuthSDKInfo(String info) {
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void checkEnvAvailable(int authType) {
        fail(authListener);
    }

    public void accelerateLoginPage(int timeoutMs, PreLoginResultListener listener) {
        String ret = noSim();
        main.post(() -> listener.onTokenFailed("", ret));
    }

    public void getLoginToken(Context context, int timeoutMs) {
        fail(authListener);
    }

    /** No login page is ever shown. */
    public void quitLoginPage() {
    }

    private void fail(TokenResultListener listener) {
        String ret = noSim();
        main.post(() -> {
            if (listener != null) listener.onTokenFailed(ret);
        });
    }

    private static String noSim() {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_NO_SIM);
        ret.setMsg(MSG_NO_SIM);
        return new Gson().toJson(ret);
    }
}
