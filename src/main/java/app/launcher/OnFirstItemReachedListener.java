package app.launcher;

/** Told when a tile strip shows its first tile again (the user scrolled back to its start). */
public interface OnFirstItemReachedListener {
    void onFirstItemReached();
}
