package app.launcher

import android.view.View
import kotlin.coroutines.Continuation

/** Lets a launch target open itself: a target that is a callback is run (true); others are left to the intent (false). */
object LaunchInterceptor {
    @Suppress("UNUSED_PARAMETER")
    fun intercept(target: Any?, view: View, completion: Continuation<Any?>): Any? {
        return when (target) {
            is Runnable, is Function0<*>, is Function1<*, *> -> {
                DialogBuilder.invoke(target, view, null)
                true
            }
            else -> false
        }
    }
}
