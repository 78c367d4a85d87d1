/*
 * Suspending call that has the host collect settings under APP_ALL_PROPERTIES.
 */
package app.launcher

class AllPropertiesLoader(private val host: VersionedPrefs) {

    suspend operator fun invoke() {
        host.collectSettings(ReinitType.APP_ALL_PROPERTIES)
    }
}
