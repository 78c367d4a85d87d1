package app.launcher

import android.content.Context

/** Gives a value (a row's icon, a loaded drawable) made in the given context. */
interface ContextValueProvider {
    suspend fun provide(context: Context?): Any?
}
