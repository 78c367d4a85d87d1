package app.launcher

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat

/** The settings the file search depends on: [check] tells whether the launcher may read the device's files. */
class SettingsRepository(private val context: Context, @JvmField val source: Any?) {
    /** Whether file access is granted. */
    class Status(@JvmField val enabled: Boolean)

    fun check(): Status = Status(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    )
}
