package app.launcher;

/** A value handed to a holder or wrapper that only passes it on (an overlay to its sheet callback, module parameters to their insets). */
public interface WrappedValue {
}
