package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.widget.Toast
import dralalio.launcher.R

/** Runs a deep search when its result row is clicked: opens the group's search for the text. */
class DeepSearchClick(
    private val state: PathEditViewModel,
    private val group: DeepSearchRepository.Group,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        val context = state.context as Context
        try {
            context.startActivity(group.intentFor(text))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
        }
    }
}
