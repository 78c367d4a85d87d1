package app.launcher;

import android.text.Html;
import android.text.Spanned;

/** Html conversions with the flags that exist from API 24 on. */
public final class HtmlApi24 {
    private HtmlApi24() {
    }

    public static Spanned fromHtml(String html, int flags) {
        return Html.fromHtml(html, flags);
    }

    public static String toHtml(Spanned text, int option) {
        return Html.toHtml(text, option);
    }
}
