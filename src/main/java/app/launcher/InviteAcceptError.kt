package app.launcher

/** The redeem flow's name of the reasons an invite is not accepted. */
typealias InviteAcceptError = dralalio.launcher.invite.InviteAcceptException.Reason
