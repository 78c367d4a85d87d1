package app.launcher

class UpdatePurchasesSuspend(
    private val repository: BillingRepository,
) {

    suspend operator fun invoke() {
        val purchases: List<Purchase> = repository.queryAllPurchases()
        if (!StringUtils.equalsList(
                purchases,
                repository.purchaseList
            )
        ) {
            repository.purchaseList = purchases
            Logger2.log("updating purchases")
            repository.lock.withLock { coroutineScope, mutexState ->
                purchases.forEach {
                    acknowledgePurchase(
                        it, coroutineScope, mutexState
                    )
                }
                queryEachProduct(coroutineScope, mutexState)
            }
        }
    }
}
