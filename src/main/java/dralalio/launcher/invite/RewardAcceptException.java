package dralalio.launcher.invite;

/** Rewards could not be accepted (kind 1: the purchases could not be read or the backend failed). */
public class RewardAcceptException extends Exception {
    public final int kind;

    public RewardAcceptException(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }
}
