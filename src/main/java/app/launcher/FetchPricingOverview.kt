/*
 * Looks up pricing for the device's locale and country and returns only the decoded price list. A
 * country code is taken from telephony and, with the locale, serialized into query parameters on
 * the pricing URL. A token, plus the current user's key when someone is signed in, is attached to
 * the request. The host's HTTP client then sends it and parses the JSON response.
 */
package app.launcher

import android.content.Context
import android.telephony.TelephonyManager
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse
import dralalio.launcher.niagarald.UserDataManager
import java.util.Locale
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.KSerializer

internal suspend fun fetchPricingOverview(host: IoDispatcher) = coroutineScope {
    // Locale.Category needs API 24, so only then is the formatting locale taken; older releases
    // fall back to the single default locale.
    val locale = if (BuildFlags.isNougat) Locale.getDefault(Locale.Category.FORMAT) else Locale.getDefault()
    // The cast is to a nullable type, so a missing telephony service gives a null country code
    // rather than a crash.
    val tm = host.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    // SIM country first, then the network operator's country
    val countryCode = tm?.let {
        // Empty strings count as absent, so a SIM ISO of "" with a network ISO of "de" yields
        // "DE".
        val simIso = it.simCountryIso?.takeIf { it.isNotEmpty() }
        if (simIso != null) {
            // apply returns the uppercased string itself; validate is called only for its effect.
            simIso.uppercase(Locale.ENGLISH).apply { CountryCode.validate(this) }
        } else {
            val networkIso = it.networkCountryIso?.takeIf { it.isNotEmpty() }
            networkIso?.uppercase(Locale.ENGLISH)?.apply { CountryCode.validate(this) }
        }
    }
    val pricingOverviewRequestBody = PricingOverviewRequest(locale, countryCode)
    val request = UrlBuilder().apply {
        configure(true)
        addPathSegment("external-purchases")
        addPathSegment("pricing")
        // The request body is flattened into name/value pairs
        val encoder = StringMapEncoder()
        PricingOverviewRequest.`$serializer`.INSTANCE.serialize(encoder, pricingOverviewRequestBody)
        encoder.values.forEach { (n, v) -> addQueryParameter(n, v) }
    }.build()
    val token = host.tokenProvider.fetchToken()
    val auth = (host.user as UserDataManager).currentUser.let {
        // With no signed-in user the token is still sent, paired with a null key.
        if (it != null) InviteResponse(token, it.key)
        else InviteResponse(token, null)
    }
    val requestQ = ApiRequestBuilder().apply {
        url = request
        attach(auth)
    }.build()
    @Suppress("UNCHECKED_CAST")
    val p = JsonBodyParser(PricingOverviewResponse.`$serializer`.INSTANCE as KSerializer<PricingOverviewResponse>)
    // Only the prices field of the decoded response is returned.
    host.httpClient.decode(requestQ, p).value.prices
}
