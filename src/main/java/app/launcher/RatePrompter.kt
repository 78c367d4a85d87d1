package app.launcher

/** What asks the user to rate the launcher in the store (InAppReviewPrompter). */
interface RatePrompter
