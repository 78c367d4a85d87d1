package app.launcher

import android.util.Log

/** The log of the in-app review client (format strings as String.format). */
class ReviewLogger(private val tag: String) {
    fun info(format: String, vararg args: Any?) {
        if (Log.isLoggable(tag, Log.INFO)) Log.i(tag, String.format(format, *args))
    }

    fun error(message: String) {
        Log.e(tag, message)
    }
}
