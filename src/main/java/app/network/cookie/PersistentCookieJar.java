/*
 * Adapts a CookieStore to the OkHttp CookieJar contract. Cookies for an outgoing request are read
 * from the store for that URL, and cookies set by a response are written back to it.
 */
package app.network.cookie;

import java.util.List;

import app.network.cookie.store.CookieStore;
import app.util.ArgumentChecks;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
    public CookieStore cookieStore;

    public PersistentCookieJar(CookieStore cookieStore) {
        if (cookieStore == null) {
            ArgumentChecks.fail("cookieStore can not be null.");
        }
        this.cookieStore = cookieStore;
    }

    /**
     * 获取持久化接口
     */
    public CookieStore getCookieStore() {
        return cookieStore;
    }

    /**
     * Both methods lock on this jar, so a load never interleaves with a save made through the same
     * jar.
     */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookies(url);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookieJar) {
        this.cookieStore.saveCookies(url, cookieJar);
    }
}
