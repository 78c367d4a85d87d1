package app.launcher

/** A page that shows tutorials: whether one is due, and its row. */
interface TutorialProvider {
    fun createTutorialItem(type: TutorialType, tutorialContext: TutorialContext): TutorialItem

    fun shouldShowTutorial(type: TutorialType): Boolean
}
