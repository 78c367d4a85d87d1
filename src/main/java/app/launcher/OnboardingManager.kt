package app.launcher

/** The onboarding flags (tips shown, prompts dismissed): AppLauncher keeps them. */
typealias OnboardingManager = AppLauncher
