/*
 * Suspending helper that loads a LauncherItem's icon with the given Context.
 */
package app.launcher

import android.content.Context

suspend fun loadItemContent(launcherItem: LauncherItem, context: Context) = launcherItem.loadIcon(context)
