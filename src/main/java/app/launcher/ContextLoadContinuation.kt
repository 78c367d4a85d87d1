/*
 * Returns whatever the item's loadIcon call yields for the given Context.
 */
package app.launcher

import android.content.Context

@Suppress("FunctionName")
private suspend fun _getContextLoadContinuation(it: AppWidgetItem, context: Context) =
    it.loadIcon(context)
