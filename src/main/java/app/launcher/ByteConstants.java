package app.launcher;

/** Shared byte constants. */
public final class ByteConstants {
    /** The empty byte array. */
    public static final byte[] VALUE = new byte[0];

    private ByteConstants() {
    }
}
