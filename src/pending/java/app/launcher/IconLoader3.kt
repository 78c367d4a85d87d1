package app.launcher

import android.content.Context

suspend fun loadIcon(item: WidgetHolder, context: Context, calculateColor: Boolean): BitmapBackedDrawable {
    val iconPack = item.resources.getIconPack()
        ?.fetchIcon(context, item, { item.getFallbackIcon(context) }, (item.provider as ConfigProvider).iconDpi, calculateColor)

    val shadowRenderer = (item.provider as ConfigProvider).shadowRenderer
    return if (iconPack != null) {
        shadowRenderer.wrapIcon(iconPack, item.item.userHandle, false)
    } else {
        shadowRenderer.wrapIcon(item.getFallbackIcon(context), item.item.userHandle, item.settings.shape)
    }
}
