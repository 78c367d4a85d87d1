package app.launcher

import android.content.ComponentName

/** An app widget placed on the home screen: its id, the provider that draws it and its height in pixels. */
class Widget(@JvmField val widgetId: Int, @JvmField val provider: ComponentName, @JvmField val height: Int) {
    override fun toString(): String = "Widget($widgetId, ${provider.flattenToShortString()})"
}
