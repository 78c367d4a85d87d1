package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import com.android.billingclient.api.Purchase

/** Opening URLs (in the browser, or as links in text), and small helpers of the purchase flow. */
object UrlLauncher {
    @JvmStatic
    fun openUrl(context: Context, url: String): Boolean = try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (_: ActivityNotFoundException) {
        false
    }

    /** Appends a link to the url to the text. */
    @JvmStatic
    fun open(context: Context, text: SpannableStringBuilder, url: String) {
        val start = text.length
        text.append(Uri.parse(url).host ?: url)
        text.setSpan(URLSpan(url), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** The first product of a purchase. */
    @JvmStatic
    fun firstSku(purchase: Purchase): String? = purchase.products.firstOrNull()

    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        MessageUtils.putBoolean(preferences, key, value)
    }
}
