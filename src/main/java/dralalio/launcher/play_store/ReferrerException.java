package dralalio.launcher.play_store;

public final class ReferrerException extends Exception {

    /**
     * Passes 3, so both the message and the cause are null.
     */
    public ReferrerException() {
        this(3, null, null);
    }

    // Bit 1 of i drops the message, bit 2 drops the cause
    public ReferrerException(int i, String str, Exception exc) {
        super((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : exc);
    }
}
