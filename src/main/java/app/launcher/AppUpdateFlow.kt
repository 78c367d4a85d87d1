package app.launcher

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager as PlayUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** What Play's update service knows of the app's update (it fails with the service's InstallException). */
suspend fun awaitUpdateInfo(manager: PlayUpdateManager): AppUpdateInfo = suspendCancellableCoroutine { continuation ->
    manager.appUpdateInfo
        .addOnSuccessListener { continuation.resume(it) }
        .addOnFailureListener { continuation.resumeWithException(it) }
}

/** Starts Play's update screen for the update; its result comes to the activity with request code 5408. */
fun PlayUpdateManager.startUpdate(info: AppUpdateInfo, activity: Activity) {
    startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 5408)
}
