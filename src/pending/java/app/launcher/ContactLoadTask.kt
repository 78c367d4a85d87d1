package app.launcher

class ContactLoadTask(private val db: ContactStore): IUnit {
    override suspend fun invoke() {
        return this.db.loadContacts()
    }
}
