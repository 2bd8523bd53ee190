/*
 * One Gson, built once, serves every call; toJson passes the type, so value is written as that
 * class rather than its runtime class.
 */
package t4;

import com.google.gson.Gson;

/** JSON to and from objects (Gson). */
public final class JsonParser {
    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    public static String toJson(Object value, Class<?> type) {
        return GSON.toJson(value, type);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
