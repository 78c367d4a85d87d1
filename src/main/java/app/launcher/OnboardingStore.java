package app.launcher;

/** A store of the app started with it (surveys, purchase state, launcher protection). */
public interface OnboardingStore {
    /** The app started; a store that needs no start ignores it. */
    default void onStart() {
    }
}
