package app.launcher

// Waits for the settings store, then asks for a review.
internal suspend fun LauncherActivity.awaitStoreAndRequestReview() {
    (appSettings as AppSettings).store.awaitActivity()
    (reviewRequester as ReviewFlow).requestReview()
}
