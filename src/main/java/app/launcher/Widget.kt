package app.launcher

import android.content.ComponentName

/** An app widget of the home page's widget stack: its item (a row of the Widget table) and its height in pixels. */
class Widget(@JvmField val item: AppWidgetItem, @JvmField val height: Int) {
    @JvmField val widgetId: Int = item.widgetId
    @JvmField val provider: ComponentName = item.activityInfo.component

    override fun toString(): String = "Widget($widgetId, ${provider.flattenToShortString()})"
}
