package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Starting activities and reading results for the default launcher presenter.

private const val REQUEST_HOME_ROLE = 5406

/**
 * Starts the activity for a result in the host's activity in front (an AppHost) and waits for the result; null when
 * there is no activity to start it from or nothing handles it.
 */
suspend fun Intent.launchForResult(host: Any, options: Bundle?): DialogHelper2.ActivityResultData? {
    val activity = (host as? AppHost)?.getActivity() ?: return null
    val intent = this
    val result = withContext(Dispatchers.Main) {
        DialogHelper2.startForResult(activity, intent, REQUEST_HOME_ROLE)
    }
    return result.await()
}

/** Starts the activity (revealed from the view); ActivityLaunchFailedException when nothing handles it. */
fun Intent.startActivity(context: Context, view: View?) {
    ActivityStarter.start(context, this, view)
}

fun Intent.start(context: Context, view: View?) = startActivity(context, view)

/** The activities that handle the intent. */
fun PackageManager.queryActivities(intent: Intent): List<ResolveInfo> = DialogHelper2.queryActivities(this, intent, false)

/** Whether less than [millis] passed since this time (millis since the epoch). */
fun Long.isWithin(millis: Long): Boolean = System.currentTimeMillis() - this < millis

/** Shows the error text as a toast. */
fun Context.showError(textRes: Int) {
    Toast.makeText(this, textRes, Toast.LENGTH_LONG).show()
}

/** Opens the web page in the browser. */
fun Context.openUrl(url: String) {
    UrlLauncher.openUrl(this, url)
}
