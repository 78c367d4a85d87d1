package app.launcher

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.UserHandle

/** Makes the bitmaps of icons at the launcher's icon size: normalized, shaped, shadowed and badged for their user ([IconLoader]). */
interface IconResolver {
    /** The drawable rendered at the icon size (as a bitmap drawable), badged for [handle]'s profile. */
    fun wrapIcon(drawable: Drawable, handle: UserHandle?, framed: Boolean): BitmapBackedDrawable

    /** The source of a custom icon the user picked (a pack's icon, the dots pack, or another app icon). */
    fun resolveRequest(w: CustomIconEntity): ActionDescriptor?

    /** The icon bitmap for a request: from [action] (a custom icon) if set, else [badge] (the icon pack), else [drawable]. */
    suspend fun fetchIcon(
        drawable: Drawable?,
        iconRequest: IconRequest,
        action: ActionDescriptor?,
        badge: BadgeProvider?,
        launcherApps: Clock2,
        exact: Boolean,
        render: Boolean,
    ): Bitmap?

    companion object {
        @JvmStatic
        fun logException(e: Throwable) = ErrorReporter.logException(e)
    }
}
