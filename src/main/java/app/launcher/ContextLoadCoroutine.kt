package app.launcher

import android.content.Context

/** Loads the icon for the given context. */
internal suspend fun LauncherItem.runLoad(context: Context): Any? = loadIcon(context)
