package app.launcher

/** The remote configuration values the app has fetched, by key (RemoteConfig keeps them); null when a value was never fetched. */
interface RemoteConfigStore {
    fun getBoolean(key: String): Boolean?

    fun getInt(key: String): Int?

    fun getString(key: String): String?

    fun getLong(key: String): Long?
}
