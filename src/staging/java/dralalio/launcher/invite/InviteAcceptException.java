package dralalio.launcher.invite;

/** InviteAcceptException. */
public class InviteAcceptException {
}
