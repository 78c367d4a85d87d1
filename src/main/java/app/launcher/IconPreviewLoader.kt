/*
 * Turns one drawable resource into a preview by loading it, wrapping it in an IconSpec with a
 * confetti palette, and running the repository's apply on the Default dispatcher, returning its
 * drawable.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IconPreviewLoader(
    private val iconResId: Int,
    private val assistant: ContactsRepository,
) {
    suspend fun load(context: Context): Drawable? {
        val palette = ConfettiColorProvider(1).provide(context, 0)
        val iconDrawable = context.getDrawable(iconResId)
        val requestData = IconSpec(iconDrawable, palette, 0f, null, 12)
        return withContext(Dispatchers.Default) {
            assistant.apply(requestData)
        }
    }
}
