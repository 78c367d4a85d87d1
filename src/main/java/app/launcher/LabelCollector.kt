/*
 * On each call, asks the prefs to collect settings for ReinitType.ALL_LABELS.
 */
package app.launcher

class LabelCollector(private val prefs: VersionedPrefs) {

    suspend operator fun invoke() {
        prefs.collectSettings(ReinitType.ALL_LABELS)
    }
}
