package dralalio.launcher.invite;

/** An invite could not be created (the server could not be reached or refused). */
public class InviteCreateException extends Exception {
    public InviteCreateException(Throwable cause) {
        super(cause);
    }
}
