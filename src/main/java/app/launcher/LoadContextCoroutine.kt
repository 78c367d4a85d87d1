package app.launcher

import android.content.Context

/**
 * Loads this launcher item's icon for the given context.
 */
private suspend fun LauncherItem.loadIconFor(context: Context) = loadIcon(context)
