package dralalio.launcher.backend.purchase.stripe.model

import kotlinx.serialization.Serializable

/** The backend's answer to a customer-portal request: the page where the user manages the web subscription. */
@Serializable
class CustomerPortalResponse(@JvmField val url: String)
