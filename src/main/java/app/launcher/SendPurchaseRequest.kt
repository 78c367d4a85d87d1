/*
 * Returns a coroutine block that posts a PurchaseRequest for the license type to the checkout path
 * and yields the url field of the parsed PurchaseResponse. The session token is fetched before the
 * request is built.
 */
package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest
import dralalio.launcher.backend.purchase.stripe.model.PurchaseResponse

import kotlinx.coroutines.CoroutineScope

fun SendPurchaseRequest(
    service: IoDispatcher,
    purchaseParams: LicenseType,
    options: InviteCredentials?
): suspend CoroutineScope.() -> String = {
    val url = UrlBuilder().apply {
        configure(true)
        // Segments are appended in order, so the path ends external-purchases/checkout.
        addPathSegment("external-purchases")
        addPathSegment("checkout")
    }.build()
    val purchaseRequest = PurchaseRequest(purchaseParams)
    val sessionId = service.tokenProvider.fetchToken()
    JsonBodyParser(PurchaseResponse.serializer()).parse(buildPostRequest(
        service,
        url,
        purchaseRequest,
        PurchaseRequest.serializer(),
        InviteResponse(sessionId, options?.key),
    ).execute()).url
}
