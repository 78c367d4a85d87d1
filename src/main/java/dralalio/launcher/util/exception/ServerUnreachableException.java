package dralalio.launcher.util.exception;

/** The server could not be reached (no network, DNS or connection failure). */
public final class ServerUnreachableException extends ServerConnectionException {

    public ServerUnreachableException(String message, Throwable cause) {
        super(message, cause);
    }

    public ServerUnreachableException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }
}
