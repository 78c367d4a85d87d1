package app.launcher

import kotlinx.coroutines.delay

internal class FontChangeHandler(private val change: PrefChange, private val controller: FontManager, private val fontSource: DialogEvent) {

    suspend fun run() {
        delay(300)
        val change = change
        if (change is FontOption) {
            val prevFontType = controller.getFontType()
            val newFontType = change.fontType
            require(prevFontType != newFontType)
            controller.saveFontType(newFontType)
            if (newFontType == 0 || newFontType == 2) logEvent(controller.context, "font_changed")
            controller.restartApp()
        } else if (change is FontFileChange) {
            val file = change.file
            val typeface = FontManager.loadTypeface(file)
            val state = controller.accessibilityState.state()
            if (state.enabled && typeface != null) {
                controller.setCustomFont(file, typeface)
            } else {
                post(fontSource.view, FontLoadTask(fontSource.context, fontSource, 0))
            }
        }
    }
}
