package app.launcher

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import common.AppListRepository

/**
 * The suggested apps on the home page, side by side; a tap on one starts it. [iconPackPackage] is the icon pack that
 * was applied when they were suggested (null for the system icons).
 */
class AppSuggestionsItem(
    @JvmField val suggestions: List<AppListRepository.App>,
    @JvmField val iconPackPackage: String?,
    @JvmField val onClick: (AppListRepository.App) -> Unit,
) : HomeItem(HomeItem.VIEW_TYPE_SUGGESTIONS, VIEW_ID, HomeItemKind.SUGGESTIONS, 0) {

    override fun createView(parent: ViewGroup): View {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return row
    }

    override fun bindView(view: View) {
        val row = view as LinearLayout
        row.removeAllViews()
        for (app in suggestions) {
            val label = TextView(row.context)
            label.text = app.label
            label.gravity = Gravity.CENTER
            label.setOnClickListener { onClick(app) }
            row.addView(label, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    override fun areContentsTheSame(other: ListItem): Boolean =
        other is AppSuggestionsItem && other.suggestions == suggestions

    private companion object {
        const val VIEW_ID = -2L
    }
}
