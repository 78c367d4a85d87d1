package app.launcher

import android.content.Context

/**
 * What the home page's clock item is made with: the screen stack its settings act on, the context, the item
 * container, the launcher's clock, the widget controller's state (the calendar's event, the weather, the battery), the
 * Kustom source it tells of the shown event, and the settings entries its long press opens.
 */
class ClockDependencies(
    @JvmField val screenStack: ScreenStackController,
    @JvmField val context: Context,
    @JvmField val editable: ProviderInfo,
    @JvmField val clock: ClockController,
    @JvmField val widgets: WidgetController,
    @JvmField val calendarSource: LoadOption,
    @JvmField val sessions: SessionRepository,
)
