/*
 * Delegates to IconLoadHelper.lookupRequirements with this helper and the request; the result may
 * be null.
 */
package app.launcher

private suspend fun IconLoadHelper.requestRequirements(
    request: IconLoadRequest
): IconPackRequirements? = IconLoadHelper.lookupRequirements(this, request)
