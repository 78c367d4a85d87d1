package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest
import dralalio.launcher.backend.purchase.stripe.model.PurchaseResponse

import kotlinx.coroutines.CoroutineScope

fun SendPurchaseRequest(
    service: IoDispatcher,
    purchaseParams: LicenseType,
    options: PurchaseOptions
): suspend CoroutineScope.() -> String = {
    val url = RequestUrlBuilder().apply {
        BackendUrl.configure(this, true)
        appendSegment("external-purchases")
        appendSegment("checkout")
    }.build()
    val purchaseRequest = PurchaseRequest(purchaseParams)
    val sessionId = service.sessionStore.fetchSessionId()
    CursorFactory.readResult(service.config, CursorFactory.buildRequest(
        service.config,
        url,
        purchaseRequest,
        PurchaseRequest.serializer(),
        RequestHeaders(sessionId, options.settings.label),
        16
    ), JsonResponseReader(PurchaseResponse.serializer())).response
}
