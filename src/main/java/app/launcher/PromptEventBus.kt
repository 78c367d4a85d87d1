package app.launcher

/** The default launcher presenter's name of the registry of home screen prompts. */
typealias PromptEventBus = ObserverRegistry
