package app.launcher

import android.content.Context

class LoadAppIconOperation(
    val owner: IconPackDrawableLoader,
    val context: Context,
) {

    suspend fun run(): BitmapBackedDrawable? {
        val iconPack = owner.dispatcher.getIconPack()
        val drawable = (owner.repository as ConfigProvider).get()
        return if (iconPack == null) {
            owner.owner.getIconPackDrawable(context)?.let { drawable.wrapDrawable(it, null) }
        } else {
            val iconLocation = ComponentUser(owner.componentName, (owner.scope as ProfileManager).userHandle)
            val bitmap = (drawable as IconLoader).loadFallbackIcon(iconLocation, SwitchLambda(owner, context, 11), iconPack, null, false, false)
            bitmap?.let { BitmapBackedDrawable(bitmap = it) }
        }
    }
}
