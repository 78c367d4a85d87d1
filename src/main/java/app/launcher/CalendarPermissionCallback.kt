package app.launcher

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The agenda sheet that a tap on the clock's agenda opens: the coming events (with the calendar permission)
 * and, while the weather is on, its forecast or the tile that says it could not be had, listed by [CalendarTileAdapter].
 */
class CalendarPermissionCallback(
    private val calendarEvents: CalendarEvents,
    private val widgetController: WidgetController,
    private val weatherRepository: WeatherRepository?,
    private val hasCalendarPermission: Boolean,
    private val payload: Payload,
    private val proState: Dock,
    private val clock: Clock3,
    @Suppress("UNUSED_PARAMETER") day: Calendar,
) : (Any?) -> Unit {

    /** The events the sheet lists, in their order. */
    @JvmField
    var events: List<CalendarEventTile> = emptyList()

    /** The weather's last result (its summary now, or the failure), or null while the weather is off. */
    @JvmField
    var weatherState: Any? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The sheet while it is shown. */
    private var sheet: DialogBuilder? = null

    override fun invoke(host: Any?) {
        scope.launch {
            if (hasCalendarPermission) {
                val pro = (proState as AccessibilityStateProvider).currentState().active
                events = calendarEvents.getEvents(if (pro) AGENDA_DAYS_PRO else AGENDA_DAYS_FREE)
            }
            weatherState = weatherRepository?.cachedResult?.let { result ->
                result.getOrNull()?.getSummary(System.currentTimeMillis())
                    ?: result.exceptionOrNull()?.let { ResultErrors.failure(it) }
            }
            show(host)
        }
    }

    private fun show(host: Any?) {
        DialogHelper2.show(host) { builder: Any? ->
            val dialog = builder as DialogBuilder
            dialog.setContent(R.layout.dialog_sheet_recycler_view) { _: Any?, content: Any? -> bind(dialog, content as View) }
            dialog.setOnDismiss { _: Any? ->
                sheet = null
                scope.cancel()
            }
            sheet = dialog
            Unit
        }
    }

    /** Closes the sheet. */
    fun close() {
        sheet?.close(DialogResult.NEUTRAL, null)
    }

    private fun bind(dialog: DialogBuilder, content: View) {
        val context = dialog.context as? ContextThemeWrapper ?: ContextThemeWrapper(dialog.context, 0)
        content.requireViewById<TextView>(R.id.header_text_view).text = context.getText(R.string.calendar_dialog_title)
        val koin = koinInstance()
        val adapter = CalendarTileAdapter(
            this, false, context, widgetController, clock as TileCallbacks, scope, proState,
            koin.get<ActivityRef>(), koin.get<EventSource>(), koin.get<LocationProvider>(), koin.get<ErrorHandler>(),
            koin.get<WeatherSource>(), koin.get<ProductCatalog>(), payload.hapticsManager,
        )
        val list = content.requireViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }

    private companion object {
        /** A Pro user's agenda lists the days the daily forecast covers; a free user's, today. */
        const val AGENDA_DAYS_PRO = 8
        const val AGENDA_DAYS_FREE = 1
    }
}
