package app.launcher

/** The purchase view model's name of the app host that shows dialogs in the activity in front. */
typealias OnboardingDialogObserver = AppHost
