package app.launcher

/** The backend's prices of the Pro products, as the backend last answered (prices come from it only). */
interface PurchasePriceCache {
    /** Asks the backend for the product's price again; ServerConnectionException when it cannot be reached. */
    suspend fun sync(productId: String)
}
