package app.launcher

import android.content.Context
import android.telephony.TelephonyManager
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse
import dralalio.launcher.niagarald.UserDataManager
import java.util.Locale
import kotlinx.coroutines.coroutineScope

internal suspend fun fetchPricingOverview(host: IoDispatcher) = coroutineScope {
    val locale = if (BuildFlags.isNougatOrLater) Locale.getDefault(Locale.Category.FORMAT) else Locale.getDefault()
    val tm = host.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    // SIM country first, then the network operator's country
    val countryCode = tm?.let {
        val simIso = it.simCountryIso?.takeIf { it.isNotEmpty() }
        if (simIso != null) {
            simIso.toUpperCase(Locale.ENGLISH).apply { CountryCode.validate(this) }
        } else {
            val networkIso = it.networkCountryIso?.takeIf { it.isNotEmpty() }
            networkIso?.toUpperCase(Locale.ENGLISH)?.apply { CountryCode.validate(this) }
        }
    }
    val pricingOverviewRequestBody = PricingOverviewRequest(locale, countryCode)
    val request = RequestBuilder().apply {
        method(true)
        segment("external-purchases")
        segment("pricing")
        // The request body is flattened into name/value pairs
        val encoder = StringMapEncoder(AppUtils.instanceF)
        PricingOverviewRequest.serializer().serialize(encoder, pricingOverviewRequestBody)
        encoder.values.forEach { (n, v) -> header(n, v) }
    }.build()
    val token = host.service.requestToken()
    val auth = (host.user as UserDataManager).currentUser.let {
        if (it != null) Authentication.User(token, it.token)
        else Authentication.Device(token)
    }
    val requestQ = RequestAdapter().apply {
        this.request = request
        authenticate(auth)
    }.build()
    val p = DeserializeAdapter(PricingOverviewResponse.serializer())
    executeRequest(host.httpClient, requestQ, p).prices
}
