package app.launcher

import android.content.Context
import kotlin.coroutines.Continuation

/** Loads the icon for the given context. */
internal suspend fun LauncherItem.runLoad(context: Context): Any? = loadIcon(context)

/** A dialog row's icon: [item]'s icon, loaded for the dialog's context. */
class ContextLoadCoroutine(
    private val item: LauncherItem,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (Context) -> Any? {
    // Loads on every call with the context passed in, so one instance can serve different dialogs.
    override suspend fun invoke(context: Context): Any? = item.runLoad(context)
}
