package app.launcher

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** The executors of the in-app review client. */
object ReviewExecutors {
    private val main = Handler(Looper.getMainLooper())

    @JvmField
    val mainThread = Executor { main.post(it) }
}
