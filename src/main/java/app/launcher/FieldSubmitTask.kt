package app.launcher

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Submits the weather location field: the text (coordinates or a place name) is looked up, the place found is kept
 * in [target] and the dialog closes; when nothing is found the field shows the error.
 */
internal class FieldSubmitTask(
    private val editText: EditText,
    private val target: ContactKey,
    private val source: LocationWeatherSource,
    private val layout: TextInputLayout,
    private val dialog: HelpLauncher,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val text = ViewUtils.readText(editText)
        val place = try {
            LocationWeatherSource.parseCoordinates(source, text)
        } catch (e: CoordinateParseException) {
            layout.error = editText.context.getString(dralalio.launcher.R.string.error_unknown)
            return
        }
        layout.error = null
        target.value = place
        dialog.dismiss()
    }
}
