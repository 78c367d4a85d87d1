/*
 * Delegates color lookup for a package to IconPackLoader.lookupColor; the result may be null.
 */
package app.launcher

import android.content.Context

private suspend fun IconPackLoader.requestColor(context: Context, packageName: String): Int? =
    IconPackLoader.lookupColor(context, this, packageName)
