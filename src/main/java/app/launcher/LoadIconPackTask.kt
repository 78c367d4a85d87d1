/*
 * Suspends to load the icon pack from the provider for a context.
 */
package app.launcher

import android.content.Context

internal class LoadIconPackTask(
    private val loader: ContextProvider2,
    private val context: Context,
) {
    suspend fun invokeSuspend(): Any? = loader.loadIconPack(context)
}
