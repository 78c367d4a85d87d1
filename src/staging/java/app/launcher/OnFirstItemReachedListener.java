package app.launcher;

/** OnFirstItemReachedListener. */
public class OnFirstItemReachedListener {
}
