package app.launcher

import android.graphics.drawable.Drawable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs a fallback icon callback (a suspend function of no arguments seen as a Function1 of its continuation) for its drawable. */
suspend fun Callback.fetchDrawable(): Drawable? =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke(continuation) } as Drawable?
