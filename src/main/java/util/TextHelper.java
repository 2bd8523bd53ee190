/*
 * Keeps one shared instance that reads app strings through BaseApplication's context and builds
 * the agreement sentence, whose two titles are clickable spans. Each span opens the "/common/web"
 * route through ARouter with its page URL under "webUrl", and draws its text in the primary color
 * without an underline.
 */
package util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatetix.lib.common.R;
import com.quatetix.lib.common.base.application.BaseApplication;

/** App strings, and the agreement line whose two titles open the agreement pages (also imported as ResourceHelper). */
public final class TextHelper {
    /**
     * Created eagerly when the class loads; getInstance only returns it.
     */
    public static final TextHelper instance = new TextHelper();
    /** The pages that the settings' privacy screen opens too. */
    public static final String USER_AGREEMENT_URL = "https://api.example/userAgreement";
    public static final String PRIVACY_POLICY_URL = "https://api.example/privacyPolicy";

    private TextHelper() {
    }

    public static TextHelper getInstance() {
        return instance;
    }

    public String getString(int resId) {
        return BaseApplication.getContext().getString(resId);
    }

    /** tip, then the agreement and the policy titles as links, joined by "和". */
    public CharSequence buildAgreementText(String tip, String agreement, String policy) {
        SpannableStringBuilder text = new SpannableStringBuilder(tip);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps this link from spreading onto the "和" and policy text
        // appended right after it.
        text.append(agreement, link(USER_AGREEMENT_URL), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append("和");
        text.append(policy, link(PRIVACY_POLICY_URL), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * The TextView showing the result needs a movement method such as LinkMovementMethod, or
     * clicks never reach onClick.
     */
    private static ClickableSpan link(final String url) {
        // The color is resolved from the application context taken when the span is built, while
        // navigation uses the clicked widget's own context.
        final Context context = BaseApplication.getContext();
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/common/web").withString("webUrl", url).navigation(widget.getContext());
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
                paint.setUnderlineText(false);
            }
        };
    }
}
