package app.launcher

/** The parameters of a product details query. */
class DetailsParams(@JvmField val request: DetailsRequest)
