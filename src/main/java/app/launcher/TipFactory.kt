package app.launcher

import android.view.View

/** Makes the tip rows of tutorials. */
class TipFactory {
    fun createTip(
        tutorialContext: TutorialContext,
        textRes: Int,
        iconRes: Int,
        kind: HomeItemKind,
        onClick: (View) -> Unit,
    ): TutorialItem = TutorialItem(tutorialContext.context.getText(textRes), iconRes, kind, onClick)
}
