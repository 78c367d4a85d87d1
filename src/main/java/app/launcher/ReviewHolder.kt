package app.launcher

import android.content.Context

/** The in-app review client of the app: the Play Store's review service as seen from the app's context. */
class ReviewHolder(@Suppress("unused") private val dispatcher: ActivityRef, context: Context) {
    @JvmField
    val client = PlayContext(context.applicationContext ?: context)
}
