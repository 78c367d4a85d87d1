package app.launcher;

/**
 * Listens to the Pro state (see AccessibilityStateProvider). Implementations name the callback differently; the
 * provider calls {@link #onSettingsChanged}, which reaches whichever of the names the implementation overrides.
 */
public interface LockScreenActionHandler {
    default void onSettingsChanged(FontState state) {
        onFontStateChanged(state);
    }

    default void onFontStateChanged(FontState state) {
        onMediaChanged(state);
    }

    default void onMediaChanged(FontState state) {
        onUpdate(state);
    }

    default void onUpdate(FontState state) {
        dispatchResult(state);
    }

    /** The last of the chain: a listener that overrides none of the names ignores the change. */
    default void dispatchResult(FontState state) {
    }
}
