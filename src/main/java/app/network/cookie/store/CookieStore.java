/*
 * Contract for reading the cookies that apply to a URL and for storing the cookies a response from
 * that URL sets.
 */
package app.network.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Where PersistentCookieJar keeps its cookies. */
public interface CookieStore {
    List<Cookie> loadCookies(HttpUrl url);

    void saveCookies(HttpUrl url, List<Cookie> cookies);
}
