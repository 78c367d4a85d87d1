/*
 * Calls readAll on the repository, which must be a DefaultRepository or the cast throws.
 */
package app.launcher

internal suspend fun ParentalControlPinSetter.panelSequence() {
    (repository as DefaultRepository).readAll()
}
