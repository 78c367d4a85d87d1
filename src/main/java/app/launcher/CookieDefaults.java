package app.launcher;

import okhttp3.CookieJar;

/** The cookie store of the app's HTTP client: it keeps none. */
public final class CookieDefaults {
    public static final CookieJar DEFAULT = CookieJar.NO_COOKIES;

    private CookieDefaults() {
    }
}
