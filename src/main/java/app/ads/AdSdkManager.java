/*
 * Starts the BeiZis and GMMediationAdSdk ad SDKs once per process and then exposes the TTAdSdk ad
 * manager. init() gives BeiZis a privacy controller and GMMediationAdSdk a GMAdConfig from
 * buildAdConfig(), then sets the static initialized flag so repeat calls return early. The public
 * overloads without a config read AdConfig.getInstance(), so an AdConfig must be built first;
 * initWithConfig() takes one explicitly. getAdManager() throws until init has completed.
 */
package app.ads;

import android.content.Context;
import android.provider.Settings;

import com.beizi.fusion.BeiZiCustomController;
import com.beizi.fusion.BeiZis;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * csj sdk
 * Des: 广告SDK管理类
 */
public class AdSdkManager {
    /**
     * Set only after both SDK initializations return; if either throws it stays false, and a later
     * init runs both again.
     */
    public static boolean initialized;

    public static GMAdConfig buildAdConfig(Context context, String channel, boolean fromPromotionUserOnly) {
        return buildAdConfig(context, channel, fromPromotionUserOnly, AdConfig.getInstance());
    }

    private static GMAdConfig buildAdConfig(Context context, String channel, boolean fromPromotionUserOnly, final AdConfig config) {
        String appId = config.getAppId();
        // Segment info tags the user with gender "unknown", the channel argument and
        // isPromotionUser from fromPromotionUserOnly; true gives isPromotionUser=YES, false gives
        // NO.
        GMConfigUserInfoForSegment configUserInfoForSegment = new GMConfigUserInfoForSegment();
        configUserInfoForSegment.setGender("unknown");
        configUserInfoForSegment.setChannel(channel);
        Map<String, String> customInfo = new HashMap<>();
        customInfo.put("isPromotionUser", fromPromotionUserOnly ? "YES" : "NO");
        configUserInfoForSegment.setCustomInfos(customInfo);

        // The app name passed here is a fixed string, not config.getAppName(); only the app id and
        // the privacy answers come from config.
        return new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName("花生小说")
                .setOpenAdnTest(false)
                .setDebug(false)
                .setPublisherDid(getAndroidId(context))
                .setConfigUserInfoForSegment(configUserInfoForSegment)
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true) //是否允许sdk展示通知栏提示
                        .setAllowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .setDirectDownloadNetworkType(4, 3)
                        .setIsUseTextureView(true) //使用TextureView控件播放视频
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build()
                )
                .setPrivacyConfig(new GMPrivacyConfig() {
                    // Privacy answers are read from the given AdConfig each time the SDK asks,
                    // not captured once.
                    @Override
                    public boolean isCanUseLocation() {
                        return config.isCanUseLocation();
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return config.isCanUsePhoneState();
                    }
                })
                .build();
    }

    public static void init(Context context, String channel, boolean fromPromotionUserOnly) {
        init(context, channel, fromPromotionUserOnly, AdConfig.getInstance());
    }

    private static void init(Context context, String channel, boolean fromPromotionUserOnly, final AdConfig config) {
        // Repeat calls do nothing, whatever config or channel they pass, because the first
        // successful call set the flag.
        if (initialized) {
            return;
        }
        // BeiZis gets config.getChannel(), while the segment info gets the channel argument, so
        // the two can differ. Location and phone-state answers follow config; GAID, OAID and Wi-Fi
        // state are always allowed.
        BeiZis.init(context, config.getChannel(), new BeiZiCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return config.isCanUseLocation();
            }

            @Override
            public boolean isCanUseGaid() {
                return true;
            }

            @Override
            public boolean isCanUseOaid() {
                return true;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return config.isCanUsePhoneState();
            }

            @Override
            public boolean isCanUseWifiState() {
                return true;
            }
        });
        final GMAdConfig gmAdConfig = buildAdConfig(context, channel, fromPromotionUserOnly, config);
        // 初始化接入综合广告sdk
        GMMediationAdSdk.initialize(context, gmAdConfig);
        initialized = true;
    }

    public static void initWithConfig(Context context, String channel, boolean fromPromotionUserOnly, AdConfig config) {
        init(context, channel, fromPromotionUserOnly, config);
    }


    public static TTAdManager getAdManager() {
        // Checks only this class's flag, so the manager is reachable only after init has finished
        // here.
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static String getAndroidId(Context context) {
        String id = null;
        try {
            // Reads the android_id key through Settings.System; any exception is printed and null
            // is returned, and that null is what setPublisherDid receives.
            id = Settings.System.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }
}
