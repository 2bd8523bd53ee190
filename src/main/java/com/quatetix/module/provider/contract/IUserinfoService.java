package com.quatetix.module.provider.contract;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * The signed-in user, looked up through ARouter at "/account/service_user_info". A Java interface, so that
 * Kotlin callers may use both the getter and the property forms.
 */
public interface IUserinfoService extends IProvider {
    boolean isLogin();

    boolean isUserLoggedIn();

    boolean isVip();

    boolean isMember();

    boolean isAdFree();

    String getUserId();

    String getNickname();

    int getCoinBalance();

    int getAwardCoinBalance();

    String getVipExpireTime();

    /** The membership end date, "yyyy-MM-dd". */
    String getMemberEndTime();

    /** Opens the login (one-click, else the SMS dialog). */
    void login();

    void goLogin();

    void logout();

    void clearLoginInfo();

    void notifyLoginInvalid();

    void refreshUserInfo();

    void getUserInfo();

    void setToken(String token);

    void bindLoggedInUser();

    void bindGuestUser();

    void aliPay(Map<String, String> params);

    void wxPay(Map<String, String> params);
}
