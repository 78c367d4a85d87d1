package app.launcher

/** The app's onboarding and feature flags (a set bit: shown or answered), kept and stored by AppLauncher. */
typealias FlagSet = AppLauncher
