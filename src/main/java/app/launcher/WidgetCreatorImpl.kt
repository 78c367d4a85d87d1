package app.launcher

import android.appwidget.AppWidgetManager
import android.content.pm.LauncherApps
import android.os.Bundle
import dralalio.launcher.shortcut.AddItemActivity

/**
 * Makes the widget a pin request offers: the widget binder binds its provider with the home screen's widget host
 * (asking the user, and starting its configuration, when needed) and stores it; the request is then accepted with the
 * widget's id.
 */
class WidgetCreatorImpl(private val activity: AddItemActivity, private val binder: WidgetBinder) {
    suspend operator fun invoke(request: LauncherApps.PinItemRequest): AppWidgetItem {
        val provider = WidgetItem(0, request.getAppWidgetProviderInfo(activity), binder.settings.value)
        val widget = binder.startWidget(provider, false, null, true, pinItemHost = activity)
        PinRequestHandler.acceptPinRequest(request, Bundle().apply { putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widget.widgetId) })
        return widget
    }
}
