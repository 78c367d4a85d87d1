package app.launcher

/** The default launcher presenter's name of the remote configuration. */
typealias RemoteConfigManager = RemoteConfig

/** The configured text, or null when none is configured. */
fun RemoteConfig.getNullableString(key: String): String? = getString(key)
