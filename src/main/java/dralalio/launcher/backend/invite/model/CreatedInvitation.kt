package dralalio.launcher.backend.invite.model

import kotlinx.serialization.Serializable

/** The invite the backend created for the account: the link to share. */
@Serializable
class CreatedInvitation(val link: String)
