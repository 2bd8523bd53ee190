/*
 * Drives a phone-number one-click login through PhoneNumberAuthHelper from a single shared
 * instance. Callers chain setActivity, setSdkInfo and the popup or main AuthPageView setters, then
 * call sdkInit, whose environment check sets isAvailable and may start a prefetch. Each show entry
 * point stores extras and pageTag and moves to the main thread, where startOneClickLogin either
 * requests a token or reports straight to the AuthResultCallback. A received token goes to
 * notifyResult and the auth page is quit; failures go to notifyEvent with the same extras, pageTag
 * and isLogin.
 */
package sytarex;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.auth.AuthPageView;
import app.auth.AuthResultCallback;
import app.auth.ThreadUtil;

import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class OneClickLoginManager {
    public static final String LOG_TAG = "aaa";

    // 单例实例
    public static volatile OneClickLoginManager INSTANCE;

    public PhoneNumberAuthHelper authHelper;
    public String sdkInfo;
    public AppCompatActivity activity;
    public AuthResultCallback tokenCallback;
    /**
     * Starts true and is changed only by sdkInit: its success handler sets it true, while its
     * failure handler or a setup exception sets it false.
     */
    public boolean isAvailable = true;
    public ProgressDialog mProgressDialog;

    public AuthPageView popupUiConfig;
    public AuthPageView mainUiConfig;

    public String token;// 获取到的token
    /**
     * isLogin, pageTag and extras describe the request in progress; every callback reads them
     * back, and each new show call overwrites them.
     */
    public boolean isLogin;
    public String pageTag;


    public Bundle extras;

    /**
     * Binds to the Looper of the thread that constructs the singleton, so callbackSuccess runs on
     * that thread; constructing on a thread without a Looper throws.
     */
    public Handler mainHandler = new Handler();

    // 全局访问点（双重检查锁定）
    public static OneClickLoginManager getInstance() {
        if (INSTANCE == null) {
            synchronized (OneClickLoginManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OneClickLoginManager();
                }
            }
        }
        return INSTANCE;
    }

    public OneClickLoginManager setActivity(AppCompatActivity ac) {
        this.activity = ac;
        return this;
    }

    public OneClickLoginManager setTokenCallback(AuthResultCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
        return this;
    }

    private void showToastFallback() {
        Toast.makeText(activity.getApplicationContext(),
                "一键登录功能异常，请您使用手机号验证码登录", Toast.LENGTH_SHORT).show();
    }


    public final void showProgressDialog() {
        // The dialog needs an activity; it is kept in mMProgressDialog so dismissProgressDialog
        // can close it from the token handlers.
        if (activity == null) return;
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage("正在唤起授权页");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void showLoginPage() {
        showLoginPageWithFlag(false);
    }

    /**
     * Keeps extras and pageTag for the callbacks but always uses the main, non-forced page.
     */
    public void showLoginPageWithExtras(Bundle extras, String pageTag) {
        showOneClickLoginPage(extras, pageTag, false);
    }

    public void showOneClickLoginPage(Bundle extras, String pageTag, boolean isLogin) {
        // Stored before the thread check; the reposted call stores the same values again.
        this.extras = extras;
        this.pageTag = pageTag;
        Log.e(LOG_TAG, "showOneClickLoginPage: " + this.pageTag);
        try {
            // Off the main thread, the whole call is reposted to the main looper and repeats this
            // check there.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                startOneClickLogin(isLogin);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> showOneClickLoginPage(extras, pageTag, isLogin));
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifyLoginResult();
        }
    }

    public void showLoginPageWithFlag(boolean forceLogin) {
        this.showOneClickLoginPage(null, "", forceLogin);
    }

    // 通知登录结果
    public final void notifyLoginResult() {
        if (tokenCallback != null) {
            tokenCallback.notifyEvent(extras, pageTag, isLogin);
        }
    }

    public void fallbackToCallback() {
        // Like notifyLoginResult, but an exception from the callback is swallowed.
        try {
            notifyLoginResult();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始加速
     */
    public final void accelerateLoginPage() {
        // Prefetch with a 5000 ms timeout; both outcomes are only logged.
        authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.e(LOG_TAG, "预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String msg) {
                Log.e(LOG_TAG, "预取号失败：, " + msg);
            }
        });
    }

    /**
     * 获取token，如果成功跳到授权页
     */
    public final void getLoginToken(boolean forceLogin) {
        Log.e(LOG_TAG, "getLoginToken: " + activity);
        // popupUiConfig is required when forceLogin is true and mainUiConfig when it is false; a
        // missing one throws before any SDK call.
        if (mainUiConfig == null && popupUiConfig == null) {
            throw new IllegalArgumentException("未初始化一键登录参数,请先调用setBaseUiConfig方法设置初始化的弹窗");
        }
        // With no activity nothing happens and no callback fires.
        if (activity != null) {
            if (forceLogin) {
                if (popupUiConfig == null) {
                    throw new IllegalArgumentException("未初始化一键登录参数,请先调用setBaseUiConfig方法设置初始化的弹窗");
                }
                popupUiConfig.onPause();
            } else {
                if (mainUiConfig == null) {
                    throw new IllegalArgumentException("未初始化一键登录参数,请先调用setBaseUiConfig方法设置初始化的弹窗");
                }
                mainUiConfig.onPause();
            }

            // Set as the auth listener before the request so this getLoginToken's result reaches
            // these handlers; forceLogin picks the config to release.
            TokenResultListener mListener = new TokenResultListener() {
                @Override
                public void onTokenSuccess(final String s) {
                    dismissProgressDialog();
                    try {
                        // 解析token
                        TokenRet tokenRet = new Gson().fromJson(s, TokenRet.class);
                        Log.e(LOG_TAG, "onTokenSuccess: " + tokenRet);
                        // 600001 is only logged; 600000 carries the token, which is stored, sent
                        // through finishWithToken and followed by release of the config. Other
                        // success codes do nothing more.
                        if ("600001".equals(tokenRet.getCode())) {
                            Log.i(LOG_TAG, "唤起授权页成功：" + s);
                        }
                        if ("600000".equals(tokenRet.getCode())) {
                            Log.i(LOG_TAG, "获取token成功：" + s);
                            OneClickLoginManager.this.token = tokenRet.getToken();
                            finishWithToken(token);
                            (forceLogin ? popupUiConfig : mainUiConfig).release();
                        }
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "onTokenFailed:---> " + e);
                        e.printStackTrace();
                    }


                }

                @Override
                public void onTokenFailed(final String s) {
                    Log.e(LOG_TAG, "获取token失败：" + s);
                    dismissProgressDialog();

                    try {
                        TokenRet tokenRet = new Gson().fromJson(s, TokenRet.class);
                        // Any failure code other than 700000 triggers notifyEvent; an unparsable
                        // reply skips it, but the page is still quit and the config released.
                        if (!"700000".equals(tokenRet.getCode())) {
                            notifyLoginResult();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    authHelper.quitLoginPage();
                    (forceLogin ? popupUiConfig : mainUiConfig).release();
                }
            };

            authHelper.setAuthListener(mListener);
            // 5000 ms timeout; the dialog appears after the request is sent, and each handler
            // dismisses it first.
            authHelper.getLoginToken(activity.getApplicationContext(), 5000);
            Log.e(LOG_TAG, "getLoginToken: ");
            showProgressDialog();
        }
    }

    private void finishLoginPage(String accessCode) {
        // getPhoneNumber is called for its side effect of posting the token to the callback; its
        // empty return value only reaches the log.
        Log.e(LOG_TAG, "getResultWithToken: " + getPhoneNumber(accessCode));
        authHelper.quitLoginPage();
    }

    /**
     * 将token在主线程回调给tokenCallback
     */
    public final String getPhoneNumber(String token) {
        //转主线程操作
        try {
            Log.e(LOG_TAG, "getPhoneNumber: " + token);
            if (tokenCallback != null) {
                // notifyResult runs later on mainHandler's thread, with whatever extras, pageTag
                // and isLogin are current then.
                mainHandler.post(() -> callbackSuccess(token));
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(LOG_TAG, "getPhoneNumber failed: " + e.getMessage());

            // 失败时尝试关闭授权页
            if (authHelper != null) {
                authHelper.quitLoginPage();
            }
            // 通知回调失败
            notifyLoginResult();

            // 显示Toast提示
            if (activity != null) {
                activity.runOnUiThread(this::showToastFallback);
            }
        }
        return "";

    }

    /**
     * The token is passed as the number argument of notifyResult.
     */
    private void callbackSuccess(String number) {
        tokenCallback.notifyResult(number, extras, pageTag, isLogin);
    }

    public final void dismissProgressDialog() {
        // Clearing the field makes a repeated dismiss do nothing.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }


    public final void finishWithToken(String token) {
        ThreadUtil.post(() -> finishLoginPage(token));
    }

    public final void startOneClickLogin(boolean forceLogin) {
        // isLogin records this request's mode for every later callback.
        this.isLogin = forceLogin;
        Log.e(LOG_TAG, "oneClickLogin:--------- " + pageTag + "---" + isAvailable);
        // If the environment was found unusable, no SDK call is made and notifyEvent fires at
        // once.
        if (isAvailable) {
            getLoginToken(forceLogin);
        } else {
            notifyLoginResult();
        }
    }

    public void sdkInit() {
        Log.e(LOG_TAG, "sdkInit: ");
        if (this.activity == null) {
            throw new IllegalArgumentException("未初始化一键登录参数,请先调用setCurrentActivity方法设置初始化的activity");
        }
        try {
            TokenResultListener listener = new TokenResultListener() {
                @Override
                public void onTokenSuccess(String s) {
                    try {
                        isAvailable = true;
                        // 解析获取到的token是否符合预期
                        TokenRet tokenRet = new Gson().fromJson(s, TokenRet.class);
                        // Any successful reply marks the environment available, even one that
                        // fails to parse; only code 600024 starts the prefetch.
                        if ("600024".equals(tokenRet.getCode())) {
                            accelerateLoginPage();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(LOG_TAG, "onTokenSuccess:---> " + e);
                    }
                }

                @Override
                public void onTokenFailed(String s) {
                    isAvailable = false;
                    Log.e(LOG_TAG, "checkEnvAvailable：-->" + s);
                }
            };

            // The listener given here receives checkEnvAvailable's result; sdkInfo is whatever
            // setSdkInfo stored, or null if it was never called.
            this.authHelper = PhoneNumberAuthHelper.getInstance(activity.getApplicationContext(), listener);
            authHelper.setAuthSDKInfo(sdkInfo);
            authHelper.getReporter().setLoggerEnable(false);

            // 检查终端环境是否可用
            authHelper.checkEnvAvailable(2);
        } catch (Exception e) {
            // After a setup failure, later requests skip the SDK and go straight to notifyEvent.
            isAvailable = false;
            e.printStackTrace();
        }
    }

    public OneClickLoginManager setSdkInfo(String sdkInfo) {
        this.sdkInfo = sdkInfo;
        return this;
    }

    public OneClickLoginManager setPopupUiConfig(AuthPageView popupUiConfig) {
        this.popupUiConfig = popupUiConfig;
        return this;
    }

    public OneClickLoginManager setMainUiConfig(AuthPageView mainUiConfig) {
        this.mainUiConfig = mainUiConfig;
        return this;
    }

    // 获取authHelper
    public PhoneNumberAuthHelper getAuthHelper() {
        // Throws until sdkInit has assigned the helper.
        if (authHelper == null) {
            throw new IllegalArgumentException("未初始化一键登录参数,请先调用sdkInit方法");
        }
        return authHelper;
    }

}
