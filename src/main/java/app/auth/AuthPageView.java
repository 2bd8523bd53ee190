/*
 * Wraps an activity and a PhoneNumberAuthHelper for an auth page. It builds a centred
 * account-switch text view, works out the content size in dp from a requested orientation, and
 * detaches its callbacks and registered configs from the helper on release. contentWidth and
 * contentHeight are meaningful only after adjustLayoutForOrientation has run.
 */
package app.auth;

import sytarex.DisplayUtils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.draledor.auth_sdk.R;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public class AuthPageView implements AuthLifecycle {
    public Activity activity;
    /**
     * Application context taken from the activity in the constructor, used for resources, dp
     * conversion and creating views.
     */
    public Context context;
    public PhoneNumberAuthHelper authHelper;

    /**
     * Set only by adjustLayoutForOrientation, in dp; both stay 0 until it runs.
     */
    public int contentWidth;
    public int contentHeight;


    public AuthPageView(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        context = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    /**
     * 账号切换
     */
    public View createAccountSwitchView(int marginTop) {
        // Builds a 12sp label 50dp tall and as wide as its text, pushed down by marginTop dp. The
        // horizontal-centre rule only takes effect if the caller adds the view to a
        // RelativeLayout.
        TextView tv = new TextView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DisplayUtils.dp2px(context, 50));
        layoutParams.setMargins(0, DisplayUtils.dp2px(context, marginTop), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        tv.setText(context.getResources()
                .getString(R.string.account_switch_msg));
        tv.setTextColor(ContextCompat.getColor(context, R.color.account_text_color_616161));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setLayoutParams(layoutParams);
        return tv;
    }


    /**
     * Chooses a wide or tall layout. BEHIND defers to the activity's own request, landscape
     * variants force the wide layout and portrait variants force the tall one. Any other value
     * keeps the display's live rotation, so UNSPECIFIED on a phone turned to 270 gives the wide
     * layout.
     */
    public void adjustLayoutForOrientation(int orientation) {
        // Both sizes are converted to dp here, so the content fields hold dp, not pixels.
        int heightPixels = DisplayUtils.px2dp(context, DisplayUtils.getScreenHeight(context));
        int widthPixels = DisplayUtils.px2dp(context, DisplayUtils.getScreenWidth(context));
        //获取系统当前设置的屏幕方向
        int resultScreenOrientation = activity.getWindowManager().getDefaultDisplay().getRotation();
        //获取用户自定义的页面方向
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            orientation = activity.getRequestedOrientation();
        }
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        ) {
            //横屏
            resultScreenOrientation = Surface.ROTATION_90;
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        ) {
            //竖屏
            resultScreenOrientation = Surface.ROTATION_180;
        }

        // getRotation only yields these four values, so both fields are always assigned. The
        // longer side is the width in landscape and the height in portrait, whichever way the
        // display was turned when measured: 360 x 640 dp gives 640 x 360 at rotation 90 and
        // 360 x 640 at rotation 0.
        switch (resultScreenOrientation) {
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                contentWidth = Math.max(widthPixels, heightPixels);
                contentHeight = Math.min(widthPixels, heightPixels);
                break;
            // ROTATION_180 is what any portrait request was mapped to above, so it shares the tall
            // branch with ROTATION_0.
            case Surface.ROTATION_180:
            case Surface.ROTATION_0:
                contentHeight = Math.max(widthPixels, heightPixels);
                contentWidth = Math.min(widthPixels, heightPixels);
                break;
        }
    }


    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void release() {
        // Clears both listeners and removes the registered custom views and XML config; the helper
        // itself stays referenced by this object.
        authHelper.setAuthListener(null);
        authHelper.setUIClickListener(null);
        authHelper.removeAuthRegisterViewConfig();
        authHelper.removeAuthRegisterXmlConfig();
    }
}
