/*
 * Suspends while owner.checkInNow runs with the given context, and returns its result.
 */
package app.launcher

import android.content.Context

suspend fun contextAwareJob(owner: ContextAwareOwner, context: Context) = owner.checkInNow(context)
