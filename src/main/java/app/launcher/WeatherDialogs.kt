package app.launcher

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import dralalio.launcher.R
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

// The dialogs the weather's location is set up with (each one a builder of a DialogScope, as AppHost shows them).

/**
 * The choice of how the weather's location is found (kind 0): the device's location (DYNAMIC) or a fixed one (FIXED);
 * the chosen one is the dialog's value. Kind 1 tells that the weather is loaded again for the location.
 */
internal class LoadCitiesCallback(private val source: LocationWeatherSource, private val kind: Int) : (DialogScope) -> Unit {
    override fun invoke(dialog: DialogScope) {
        val context = dialog.context
        when (kind) {
            0 -> {
                dialog.setTitle(context.getText(R.string.weather_location))
                dialog.addRow("option", LocationMode.DYNAMIC, context.getText(R.string.weather_location_automatic),
                    context.getText(R.string.weather_location_automatic_summary), null, null, false)
                dialog.addRow("option", LocationMode.FIXED, context.getText(R.string.weather_location_fixed),
                    context.getText(R.string.weather_location_fixed_choose_manually), null, null, false)
                dialog.showCancel(null)
            }
            else -> {
                dialog.setTitle(context.getText(R.string.weather_location))
                dialog.setMessage(context.getText(R.string.weather_location_notice))
                dialog.setButton(context.getText(R.string.button_okay), null)
            }
        }
    }
}

/** The steps of the location dialogs that need no arguments. */
object LocationDialogSteps {
    /** Explains a fixed location and asks whether to enter one (positive) or not. */
    @JvmField
    val step: (DialogScope) -> Unit = { dialog ->
        val context = dialog.context
        dialog.setTitle(context.getText(R.string.weather_location_fixed))
        dialog.setMessage(context.getText(R.string.weather_location_fixed_message))
        dialog.setButton(context.getText(R.string.weather_location_fixed_choose_manually), null)
        dialog.showCancel(null)
    }
}

/** The steps of updating the weather's location that need no arguments. */
object WidgetUpdateSteps {
    /** Tells that the device's location could not be had (location is off). */
    @JvmField
    val failed: (DialogScope) -> Unit = { dialog ->
        val context = dialog.context
        dialog.setTitle(context.getText(R.string.weather_location))
        dialog.setMessage(context.getText(R.string.dialog_weather_location_no_results))
        dialog.setButton(context.getText(R.string.button_okay), null)
    }
}

/**
 * Asks for the weather's place by name: the first place found for the text typed is put into [result] when the dialog
 * is confirmed (nothing when none is found). Finding places blocks briefly while the dialog closes.
 */
internal class WeatherFetchBlock(
    private val result: Ref.ObjectRef<PreferenceKey?>,
    private val kind: Int,
    private val source: LocationWeatherSource,
) : (DialogScope) -> Unit {
    override fun invoke(dialog: DialogScope) {
        val context = dialog.context
        var input: EditText? = null
        dialog.setTitle(context.getText(R.string.dialog_weather_location_title))
        dialog.setContentView(R.layout.placeholder_layout, { _: Any?, view: Any? ->
            val field = EditText(context)
            field.hint = context.getText(R.string.weather_location_your_city_or_address)
            field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            field.isSingleLine = true
            (view as? ViewGroup)?.addView(field, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            input = field
        })
        dialog.setButton(context.getText(R.string.button_okay), { _: Any? ->
            val text = input?.text?.toString().orEmpty()
            result.element = source.locationProvider.findPlaces(text).firstOrNull()
        })
        dialog.showCancel(null)
    }
}

/**
 * Switches the weather to the device's location and loads it again (the location permission was granted); the
 * dialog tells so. In a background update nothing is shown beyond that.
 */
internal class UpdateWidgetAction(
    private val backgroundUpdate: Boolean,
    private val reload: Boolean,
    private val source: LocationWeatherSource,
    private val reference: WeakReference<Any>,
) : (DialogScope) -> Unit {
    override fun invoke(dialog: DialogScope) {
        val context = dialog.context
        source.preferences.edit()
            .putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", true)
            .putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", 0L)
            .apply()
        source.refreshWeather()
        dialog.setTitle(context.getText(R.string.weather_location_automatic))
        dialog.setMessage(context.getText(R.string.weather_location_automatic_summary))
        dialog.setButton(context.getText(R.string.button_okay), null)
        dialog.options.dismissable = !backgroundUpdate || reload
    }
}
