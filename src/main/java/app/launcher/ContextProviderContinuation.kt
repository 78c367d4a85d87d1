/*
 * Suspending extension that loads a badged icon for a ContextProvider2 through loadBadgedIcon.
 */
package app.launcher

import android.content.Context

suspend fun ContextProvider2.go(
            context: Context
        ) = loadBadgedIcon(context)
