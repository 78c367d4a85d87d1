/*
 * Saves the invite credentials to the source's store, which must be a ContactStore.
 */
package app.launcher

class PinRequestContinuation(
    private val source: ProductRepository,
    private val input: InviteCredentials,
) {
    suspend operator fun invoke() {
        (source.store as ContactStore).save(input)
    }
}
