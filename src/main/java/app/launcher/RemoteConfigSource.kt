package app.launcher

/** The voting repository's name of the remote configuration. */
typealias RemoteConfigSource = RemoteConfig
