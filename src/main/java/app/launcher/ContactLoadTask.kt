/*
 * Suspend task that runs the contact store's contact load when it is invoked.
 */
package app.launcher

class ContactLoadTask(private val db: ContactStore): suspend () -> Unit {
    override suspend fun invoke() {
        this.db.loadContacts()
    }
}
