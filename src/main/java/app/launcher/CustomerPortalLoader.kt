/*
 * Requests the customer portal: builds a URL ending in external-purchases/customer-portal,
 * attaches a freshly fetched auth token and the config key, then sends it and decodes the JSON
 * body into a CustomerPortalResponse.
 */
package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.CustomerPortalResponse

suspend fun loadCustomerPortal(
    service: IoDispatcher,
    config: InviteCredentials
): CustomerPortalResponse {
    val request = UrlBuilder().apply {
        configure(true)
        addPathSegment("external-purchases")
        addPathSegment("customer-portal")
    }.build()

    // A token is fetched on every call, before the request is built.
    val authToken = service.tokenProvider.fetchToken()

    val response = InviteResponse(
        authToken = authToken,
        serverKey = config.key
    )
    val httpRequest = ApiRequestBuilder().apply {
        url = request
        attach(response)
    }.build()
    return service.httpClient.decode(
        httpRequest,
        JsonBodyParser(CustomerPortalResponse.serializer())
    ).value
}
