package dralalio.launcher.invite;

/** RewardAcceptException. */
public class RewardAcceptException {
}
