package app.launcher

/** The result of a billing call: a response code (0 ok, -1 disconnected, ...) and a debug message. */
typealias BillingResponse = common.StoreResult
