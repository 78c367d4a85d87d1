package app.launcher

import android.content.Context

/** A feature row of the purchase screen: an icon, its title and summary (from resources) and optional rich text. */
class FeatureListItem(
    context: Context,
    @JvmField val id: Int,
    @JvmField val icon: Any,
    titleRes: Int,
    summaryRes: Int,
    @JvmField val extraText: CharSequence? = null,
) {
    @JvmField val title: CharSequence = context.getText(titleRes)
    @JvmField val summary: CharSequence? = if (summaryRes != 0) context.getText(summaryRes) else extraText
}
