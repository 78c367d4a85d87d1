package app.launcher

/** The purchase screen's controller as other parts name it (AppUtils, NotificationSubscriptionLauncher). */
typealias PurchaseController = PurchaseViewModel
