package dralalio.launcher.util.exception;

/** A failed call to the launcher's backend, with the step or reason it failed at. */
public class VeException extends Exception {
    public final int code;

    public VeException(int code, Throwable cause) {
        super("backend call failed (" + code + ")", cause);
        this.code = code;
    }
}
