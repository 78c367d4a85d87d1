package app.launcher

/** The review prompter's name of the remote configuration. */
typealias RemoteConfigImpl = RemoteConfig
