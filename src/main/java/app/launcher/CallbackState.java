package app.launcher;

/** The signed-in Niagara account as the purchase and invite flows ask it: the current user, or null. */
public interface CallbackState {
    Object getCurrentUser();
}
