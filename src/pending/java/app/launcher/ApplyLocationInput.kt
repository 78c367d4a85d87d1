/*
 * Resolves the text typed into a location field, shows an error on the layout when the lookup
 * fails, stores the result and refreshes the host sheet only when a location was found.
 */
package app.launcher

import android.widget.EditText
import dralalio.launcher.R
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException

internal suspend fun applyLocationInput(
    input: EditText,
    resultHolder: ContactKey,
    locationService: LocationWeatherSource,
    layout: TextInputLayout,
    host: SimpleDialogSheet
) {
    val query = input.content

    // Both handled failures yield null, which clears any earlier location in the holder; other
    // exceptions propagate.
    val location = try {
        locationService.findLocation(query)
    } catch (e: IOException) {
        layout.error = host.context.getString(R.string.error_no_server_connection)
        null
    } catch (e: LocationException) {
        layout.error = host.context.getString(R.string.dialog_weather_location_no_results)
        null
    }

    resultHolder.value = location
    if (resultHolder.value != null) {
        host.refresh()
    }
}
