/*
 * Loads a shortcut's icon from the parent container's icon pack when one exists, else from the
 * dispatcher, and wraps it through the theme manager for the host's user.
 */
package app.launcher

import android.content.Context

suspend fun ShortcutIconLoader2(itemInfo: ShortcutItemInfo, context: Context): RenderJob? {

  val provider = (itemInfo.parentContainer as IconPackRepository2).getIconPack()

  val icon = if (provider != null) {
    val config = ScopedTask(18, itemInfo)

    provider.loadIconDrawable(context, itemInfo, config, (itemInfo.cachedIcon as ConfigProvider).iconDpi(), false)

  } else null

  val adapter = (itemInfo.cachedIcon as ConfigProvider).getThemeManager() as IconLoader
  val userHandle = itemInfo.host.user

  return if (icon != null) {
    val wrapped = adapter.wrapIcon(icon, userHandle, false)
    
    wrapped
  } else {
    val fallback = itemInfo.dispatcher.loadIcon(itemInfo.userProvider)
    // Only the fallback honours the shape preference; an icon-pack icon is wrapped with false.
    val wrappedFallback = adapter.wrapIcon(fallback, userHandle, (itemInfo.iconPreferences as IconPreferences).shapeEnabled)
    wrappedFallback
  }
}
