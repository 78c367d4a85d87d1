/*
 * Decodes componentName's icon with IconDecoder at the pack's index, passing only whether a bitmap
 * was given, and returns the decoder's result.
 */
package app.launcher

import android.graphics.Bitmap

class BitmapIconCoroutine(
    private val context: IconContext,
    private val packInfo: PackInfo,
    private val iconStore: State,
    private val componentName: ComponentKey,
    private val icon: Bitmap?
) {
    suspend fun invokeSuspend(): Any? {
        return IconDecoder(context, packInfo.packageIndex, 0, context, iconStore, componentName, icon != null).decode(context)
    }
}
