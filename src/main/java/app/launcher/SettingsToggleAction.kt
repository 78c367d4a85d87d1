/*
 * Applies one settings change, choosing one of seven handlers by kind, and each handler casts
 * receiver to its own type before writing preferences or flags. The two invoke overloads build a
 * fresh action for the mapped kind and run invokeSuspend on it. The click overload keeps the
 * enabled value captured at construction, while the checked-change overload replaces it with the
 * switch state. invokeSuspend does the actual work and returns Unit on every path. A receiver
 * whose type does not match its kind fails at the cast with a ClassCastException.
 */
package app.launcher

import android.view.View
import kotlin.coroutines.Continuation

// Applies one settings toggle; `kind` selects which setting and the type `receiver` has.
class SettingsToggleAction(
    private val kind: Int,
    private val receiver: Any,
    private var enabled: Boolean,
) {
    /**
     * Both shorter constructors start with enabled false, so a caller must set enabled afterwards,
     * as the checked-change invoke does.
     */
    constructor(receiver: Any, kind: Int) : this(kind, receiver, false)

    // The forms Java callers use (with the continuation they pass).
    constructor(receiver: Any, continuation: Continuation<*>?, kind: Int) : this(kind, receiver, false)
    constructor(enabled: Boolean, receiver: Any, continuation: Continuation<*>?, kind: Int) : this(kind, receiver, enabled)

    // Click entry point: the toggle value was captured when the action was built.
    suspend operator fun invoke(scope: ListenerScope, view: View): Any? {
        return when (kind) {
            // Any kind other than 0 is handled as kind 4, so the receiver must then be an
            // ActiveState.
            0 -> SettingsToggleAction(0, receiver as CalendarEvents, enabled).invokeSuspend(Unit)
            else -> SettingsToggleAction(4, receiver as ActiveState, enabled).invokeSuspend(Unit)
        }
    }

    // Checked-change entry point: the toggle value comes from the switch.
    suspend operator fun invoke(scope: ListenerScope, checked: Boolean): Any? {
        // Kinds 1, 2, 3 and 5 keep their number; every other kind, including 0 and 4, falls to
        // kind 6 and casts receiver to LocationWeatherSource.
        val action = when (kind) {
            1 -> SettingsToggleAction(receiver as FabIconSettings, 1)
            2 -> SettingsToggleAction(receiver as NotificationDotsDialog, 2)
            3 -> SettingsToggleAction(receiver as BatterySettings, 3)
            5 -> SettingsToggleAction(receiver as FontSettings, 5)
            else -> SettingsToggleAction(receiver as LocationWeatherSource, 6)
        }
        // Needed because the two-argument constructor always leaves enabled false; without this,
        // every switch would act as if it were turned off.
        action.enabled = checked
        return action.invokeSuspend(Unit)
    }

    suspend fun invokeSuspend(suspendResult: Any?): Any? {
        when (kind) {
            0 -> {
                val calendar = receiver as CalendarEvents
                // The calendar key is written only when enabled, and then with false; the
                // enterprise flag bit 1 is set in both cases.
                if (enabled) {
                    MessageUtils.putBoolean(
                        calendar.preferences,
                        "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED",
                        false
                    )
                }
                (calendar.enterpriseEnabled as FlagSet).setFlag(true, 1L)
                return Unit
            }

            1 -> {
                val editor = (receiver as FabIconSettings).preferences.edit()
                // Enabled stores 2 and disabled stores 1, so the stored value is never 0 from this
                // path.
                editor.putInt("dralalio.launcher.key.FAB_ICON_TYPE", if (enabled) 2 else 1)
                editor.apply()
                return Unit
            }

            2 -> {
                // Turning dots off only launches the summary and returns, leaving the
                // NOTIFICATION_DOTS preference unchanged.
                if (!enabled) {
                    val digest = receiver as NotificationDotsDialog
                    NotificationDotsDialog.launchSummary(digest)
                    return Unit
                }

                val digest = receiver as NotificationDotsDialog
                // If listener access is missing, the listener settings screen is opened, but the
                // code still continues to store the preference as true and log the event.
                if (!(digest.prefs as NotificationSettings).isListenerEnabledInSettings()) {
                    digest.openListenerSettings()
                }

                val digestNow = receiver as NotificationDotsDialog
                MessageUtils.putBoolean((digestNow.prefs as NotificationSettings).preferences, "dralalio.launcher.key.NOTIFICATION_DOTS", true)
                (digestNow.flags as FlagSet).setFlag(true, 16L)
                Analytics2.logEvent(digestNow.ticker, "notif_dialog_positive")
                return Unit
            }

            3 -> {
                MessageUtils.putBoolean((receiver as BatterySettings).ticker, "dralalio.launcher.key.SHOW_BATTERY", enabled)
                return Unit
            }

            4 -> {
                val promotion = receiver as ActiveState
                // Accepting activates and refreshes the promotion; declining records it as
                // dismissed and registers the promotion tip.
                if (enabled) {
                    promotion.setActive(true)
                    promotion.refresh()
                } else {
                    MessageUtils.putBoolean(promotion.prefs, "dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", true)
                    promotion.registry.register(TipKind.SESAME_PRO_PROMOTION, promotion)
                }
                return Unit
            }

            5 -> {
                val fontSettings = receiver as FontSettings
                // This chooses between a blocking commit and an asynchronous apply; either way,
                // onFontSettingsChanged runs after the in-memory preferences already hold the new
                // value.
                val shouldCommit = FontSettings.commitSynchronously()
                val editor = fontSettings.preferences.edit()
                editor.putBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", enabled)
                if (shouldCommit) editor.commit() else editor.apply()
                fontSettings.onFontSettingsChanged()
                return Unit
            }

            else -> {
                val weather = receiver as LocationWeatherSource
                MessageUtils.putBoolean(weather.preferences, "dralalio.launcher.key.WEATHER_ENABLED", enabled)
                // The preference is stored for both values, but the flag bit, the refresh and the
                // reload run only when weather is turned on.
                if (enabled) {
                    (weather.featureFlags as FlagSet).setFlag(true, 1024L)
                    weather.refreshWeather()
                    // The weather tile is loaded again in the screen in front
                    weather.scheduleReload()
                }
                return Unit
            }
        }
    }
}
