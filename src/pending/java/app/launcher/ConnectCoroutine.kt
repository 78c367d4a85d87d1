package app.launcher

class ConnectCoroutine(
    private val owner: BillingManager,
) {
    suspend operator fun invoke() {
        owner.runMigration()
    }
}
