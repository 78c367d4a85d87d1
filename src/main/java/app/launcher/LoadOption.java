package app.launcher;

/** A value that is made when first asked for. */
public interface LoadOption {
    Object getValue();

    /** The state of a loaded option as its users pass it on. */
    interface LoadOptionState {
    }
}
