/*
 * Extension that passes kind and ctx to loadDefault and returns its result unchanged.
 */
package app.launcher

import android.content.Context

suspend fun ContactsRepository.invokeContext(kind: Int, ctx: Context): Any? {
    return loadDefault(kind, ctx)
}
