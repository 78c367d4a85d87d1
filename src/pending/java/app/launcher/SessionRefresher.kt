/*
 * Refreshes the owner's catalog products, passing the owner's activity context.
 */
package app.launcher

internal suspend fun refreshPurchases(owner: SessionHolder) {
	owner.catalog.refreshProducts(owner.activityContext)
}
