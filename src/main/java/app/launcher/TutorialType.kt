package app.launcher

/** The tutorials the pages show. */
enum class TutorialType {
    /** Explains the most used apps below the favorites. */
    MOST_USED_EXPLANATION,
}
