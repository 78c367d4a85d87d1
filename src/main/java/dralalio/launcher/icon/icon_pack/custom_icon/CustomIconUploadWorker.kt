package dralalio.launcher.icon.icon_pack.custom_icon

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Uploads the user's custom icons (work "CustomIconUploadWork.OneTime"). The upload service's address is not known
 * in this build (the backend's base address is to come from a setting), so the work ends as failed, saying why,
 * and WorkManager's next scheduled run tries again.
 */
class CustomIconUploadWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        Log.w(TAG, "Custom icon upload skipped: no upload service is configured")
        return Result.failure()
    }

    private companion object {
        const val TAG = "CustomIconUpload"
    }
}
