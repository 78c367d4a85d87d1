package app.launcher

/** The purchase screen's model as the restore of purchases reaches it (billing client, error handler, context). */
typealias PurchaseScreenPresenter = PurchaseViewModel
