/*
 * Loads an app icon as a drawable for the owner's component. Without an icon pack, the owner's
 * icon factory creates an icon, which the icon grid wraps. With a pack, the grid loads a fallback
 * bitmap for the component under the current process user, and that bitmap is wrapped in
 * BitmapBackedDrawable. A null from either path yields null.
 */
package app.launcher

import android.content.Context
import android.os.Process

class LoadAppIconOperation(
    val owner: IconPackDrawableLoader,
    val context: Context,
) {

    suspend fun run(): BitmapBackedDrawable? {
        val iconPack = (owner.dispatcher as IconPackRepository2).getIconPack()
        val drawable = (owner.repository as ConfigProvider).iconGrid
        return if (iconPack == null) {
            owner.iconFactory.create(context)?.let { drawable.wrapIcon(it, null, false) }
        } else {
            val iconLocation = ComponentUser(owner.componentName!!, Process.myUserHandle())
            val bitmap = (drawable as IconLoader).loadFallbackIcon(iconLocation, SwitchLambda(context, 11, owner), iconPack, null, false, false)
            bitmap?.let { BitmapBackedDrawable(it) }
        }
    }
}
