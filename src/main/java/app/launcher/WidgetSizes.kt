package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.os.Build

// The widget sizes of the home screen under the names WidgetBinder uses.

/** A widget's resize bounds: min height, min width, and the range its height may take (AppUtils.getWidgetSizeInfo). */
typealias WidgetDimensions = WidgetSizeInfo

/** A range of sizes (first..last by step). */
typealias SizeRange = IconSet

fun dimensionPx(context: Context, res: Int): Int = context.resources.getDimensionPixelSize(res)

/** The resize bounds of a widget of the provider, in a popup or on the home screen. */
fun widgetSizeFor(info: AppWidgetProviderInfo, context: Context, inPopup: Boolean): WidgetDimensions =
    AppUtils.getWidgetSizeInfo(info, context, inPopup)

/** Whether the device's manufacturer is the given one (case ignored). */
fun isManufacturer(name: String): Boolean = Build.MANUFACTURER.equals(name, ignoreCase = true)
