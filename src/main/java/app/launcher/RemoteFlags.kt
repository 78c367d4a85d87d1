package app.launcher

/** The invite flow's name of the remote configuration. */
typealias RemoteFlags = RemoteConfig
