package app.network.interceptor;

import android.os.Build;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatetix.lib.common.base.application.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import app.AppInfoProvider;
import t4.KeyValueStore;

/**
 * Adds the app's common headers (as CommonWebActivity sends them to its pages) and the saved access token to
 * every request.
 */
public class HttpConfig implements Interceptor {
    /** The key under which UserManager keeps the token info as JSON. */
    public static final String TOKEN_INFO_KEY = "token_info";

    @Override
    public Response intercept(Chain chain) throws IOException {
        String version = AppInfoProvider.getVersion();
        Request.Builder builder = chain.request().newBuilder()
                .header("app", BaseApplication.getContext().getPackageName())
                .header("platform", "android")
                .header("channel", AppInfoProvider.getChannel())
                .header("version", version)
                .header("device-uuid", AppInfoProvider.getDeviceId(BaseApplication.getContext()))
                .header("User-Agent", "PlayApp/" + version + "(Android;" + Build.MODEL + ";" + Build.VERSION.RELEASE + ")");
        String token = accessToken();
        if (!token.isEmpty()) {
            builder.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(builder.build());
    }

    private static String accessToken() {
        String json = KeyValueStore.getString(TOKEN_INFO_KEY);
        if (json == null || json.isEmpty()) return "";
        JsonObject info = JsonParser.parseString(json).getAsJsonObject();
        return info.has("accessToken") && !info.get("accessToken").isJsonNull() ? info.get("accessToken").getAsString() : "";
    }
}
