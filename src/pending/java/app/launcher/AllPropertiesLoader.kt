package app.launcher

class AllPropertiesLoader(private val host: VersionedPrefs) {

    suspend operator fun invoke() {
        host.collectSettings(PropertySet.APP_ALL_PROPERTIES)
    }
}
