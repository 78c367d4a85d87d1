package app.launcher

import com.android.billingclient.api.ProductDetails

/** A product of the store with its details (id, type, title and offers). */
class ProductItem(@JvmField val details: ProductDetails) {
    @JvmField val productId: String = details.productId
    @JvmField val productType: String = details.productType
    val title: String get() = details.title
}
