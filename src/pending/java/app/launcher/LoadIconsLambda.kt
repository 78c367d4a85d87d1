/*
 * Wraps a `DrawableLoader` call as a suspend function that loads drawables for the items with the
 * held icon pack.
 */
package app.launcher

import android.content.Context

class LoadIconsLambda(
    private val context: DrawableLoader,
    private val items: Collection<*>,
    private val spec: IconPackHolder
) : suspend (Context) -> Any? {

    override suspend fun invoke(appContext: Context): Any? {
        return context.loadDrawables(spec.iconPack, items)
    }

}
