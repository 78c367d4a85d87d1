/*
 * Builds an IconPackDrawableLoader2 from the key's IconPackSpec on the IO dispatcher, suspending
 * the caller until it returns.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCollection(
    owner: Context2,
    key: ContactKey,
    value: Collection<*>
): Any? {
    val spec = key.loader as IconPackSpec
    return withContext(Dispatchers.IO) {
        IconPackDrawableLoader2(owner, spec, value)
    }
}
