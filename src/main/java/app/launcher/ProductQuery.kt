package app.launcher

/** A product to get the details of. */
class ProductQuery(builder: ProductQueryBuilder) {
    @JvmField val productId: String = requireNotNull(builder.productId) { "Product id must be provided." }
    @JvmField val productType: String = requireNotNull(builder.productType) { "Product type must be provided." }
}
