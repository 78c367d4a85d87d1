/*
 * After a 300 ms pause, applies one preference change. A font-type option is saved and restarts
 * the app, but only when it differs from the stored type. A font-file change installs the loaded
 * typeface when custom fonts are enabled; otherwise it posts a FontLoadTask to the dialog's
 * target.
 */
package app.launcher

import kotlinx.coroutines.delay

internal class FontChangeHandler(private val change: PrefChange, private val controller: FontManager, private val fontSource: DialogEvent?) {

    suspend fun run() {
        delay(300)
        val change = change
        if (change is FontOption) {
            val prevFontType = controller.getFontType()
            val newFontType = change.fontType
            // Choosing the stored type again returns early, so nothing is saved, logged or
            // restarted.
            if (prevFontType == newFontType) return
            controller.saveFontType(newFontType)
            if (newFontType == 0 || newFontType == 2) Analytics2.logEvent(controller.events, "font_changed")
            controller.restartApp()
        } else if (change is FontFileChange) {
            val file = change.file
            val typeface = FontManager.loadTypeface(file)
            val state = controller.dock.fontState
            if (state.enabled && typeface != null) {
                controller.setCustomFont(file, typeface)
            } else {
                // If there is no dialog event, a font file that is disabled or fails to load is
                // dropped with no feedback.
                fontSource?.let { DialogHelper2.post(it.target, FontLoadTask(controller, it, 0)) }
            }
        }
    }
}
