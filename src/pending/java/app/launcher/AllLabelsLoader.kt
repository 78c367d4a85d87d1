/*
 * Collects ALL_LABELS settings, then edits prefs with a LabelsUpdateTask over that same
 * repository.
 */
package app.launcher

internal class AllLabelsLoader(private val repository: VersionedPrefs) {

    suspend operator fun invoke() {
        with(repository) {
            collectSettings(LabelScope.ALL_LABELS)
            editPrefs(LabelsUpdateTask(repository))
        }
    }
}
