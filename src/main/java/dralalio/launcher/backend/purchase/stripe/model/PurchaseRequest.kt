package dralalio.launcher.backend.purchase.stripe.model

import app.launcher.LicenseType
import app.launcher.LicenseTypeInitializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Asks the backend for a web-shop checkout of the licence, for the signed-in account. */
@Serializable
class PurchaseRequest(@Serializable(with = LicenseTypeSerializer::class) val licenseType: LicenseType)

/** The checkout the backend opened: the page where the user pays. */
@Serializable
class PurchaseResponse(val url: String)

/** Lets Kotlin models hold the Java LicenseType, through the serializer it declares (its name). */
object LicenseTypeSerializer : KSerializer<LicenseType> by LicenseTypeInitializer.INSTANCE.invoke()
