package dralalio.launcher.secretcmd;

/** A secret command was rejected (wrong parameters, unsupported here); the message says why. */
public class SecretCommandException extends Exception {
    public SecretCommandException(String message, Throwable cause) {
        super(message, cause);
    }
}
