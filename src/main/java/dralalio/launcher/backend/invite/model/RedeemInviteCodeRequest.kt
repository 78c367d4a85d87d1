package dralalio.launcher.backend.invite.model

import kotlinx.serialization.Serializable

/** Checks or accepts an invite: its code, and the id of the device it is accepted on. */
@Serializable
class RedeemInviteCodeRequest(val code: String, val androidId: String?)
