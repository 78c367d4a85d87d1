/*
 * Builds a widget from the activity's pin request and adds it to the widget module's root feed.
 */
package app.launcher

import dralalio.launcher.shortcut.AddItemActivity

class PinRequestCollector(
    private val activity: AddItemActivity,
) {
    suspend operator fun invoke() {
        // Both casts throw unless the holders' values are WidgetCreatorImpl and WidgetModuleImpl.
        val widget = (activity.widgetCreator.value as WidgetCreatorImpl)(activity.pinRequest)
        (activity.widgetModule.value as WidgetModuleImpl).rootFeed += widget
    }
}
