/*
 * Callable wrapper that suspends while the owner runs its migration.
 */
package app.launcher

internal class ConnectCoroutine(
    private val owner: BillingManager,
) {
    suspend operator fun invoke() {
        owner.runMigration()
    }
}
