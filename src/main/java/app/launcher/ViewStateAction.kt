package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** A link of the purchase screen: 0 all features, 1 the announcement, 2 common questions, 3 about the reviews. */
class ViewStateAction(private val state: PurchaseScreenState, private val kind: Int) : () -> Unit {

    override fun invoke() {
        val context = state.activity as? Context ?: return
        val url = when (kind) {
            0 -> "https://help.launcher.example/article/pro-features"
            1 -> "https://help.launcher.example/article/pro-announcement"
            2 -> "https://help.launcher.example"
            else -> "https://help.launcher.example/article/reviews"
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (_: ActivityNotFoundException) {
        }
    }
}
