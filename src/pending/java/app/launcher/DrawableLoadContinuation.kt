/*
 * Fetches an icon for the holder's request name and returns either the drawable wrapped by the
 * icon loader or a grey dot.
 */
package app.launcher

import dralalio.launcher.R

@Suppress("FunctionName")
private suspend fun _getDrawableLoadContinuation(holder: DrawableHolder) =
    when (
        val drawable = holder.resolver.fetchIcon(
            holder.requestInfo.name,
            holder.dispatchInfo,
            holder.count,
            DrawableFallback(holder, null),
            false,
        )
    ) {
        // If fetchIcon returns null, a DotResult colored grey_100 from the holder's context is
        // returned instead.
        null -> DotResult(
            ColorDefaults.resolveColor(holder.context, R.color.grey_100),
        )
        else -> (holder.iconLoader as IconLoaderImpl).wrapIcon(drawable, null, false)
    }
