package app.launcher

/** Collects a product id and its type for a details query. */
class ProductQueryBuilder {
    @JvmField var productId: String? = null
    @JvmField var productType: String? = null
}
