package app.launcher

/** A prompt row of the home screen. */
typealias BasePrompt = TextHeaderItem
