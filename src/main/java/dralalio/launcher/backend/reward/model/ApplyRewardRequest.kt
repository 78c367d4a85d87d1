package dralalio.launcher.backend.reward.model

import kotlinx.serialization.Serializable

/** Accepts the account's rewards on this device ([did]: the device's id), with the products it has bought ([skus]). */
@Serializable
class ApplyRewardRequest(val did: String?, val skus: List<String>)
