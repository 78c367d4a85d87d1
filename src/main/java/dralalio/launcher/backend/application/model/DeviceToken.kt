package dralalio.launcher.backend.application.model

import kotlinx.serialization.Serializable

/** Asks the backend for the app's token on this device ([did]: the device's id). */
@Serializable
class DeviceTokenRequest(val did: String?)

/** The app's token (a JWT the backend signs) for this device. */
@Serializable
class DeviceToken(val token: String)
