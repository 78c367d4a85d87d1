/*
 * Loads an icon from the store's config, using the given context or the config's app context when
 * it is null.
 */
package app.launcher

import android.content.Context

class ContextInitializer(private val source: PackageStore, private val context: Context?) {
    suspend fun invokeSuspend(): Any? {
        val ref = source.config
        val snapshotFactory = ref
        val def = snapshotFactory.loadIcon(context ?: snapshotFactory.appContext)
        return def
    }
}
