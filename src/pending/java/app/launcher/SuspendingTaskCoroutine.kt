/*
 * Calls contactsRepository.awaitLoad with pin and returns once that call does.
 */
package app.launcher

suspend fun suspendingTask(contactsRepository: ContactsRepository, pin: ScreenStackController) {
    contactsRepository.awaitLoad(pin)
}
