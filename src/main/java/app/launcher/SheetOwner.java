package app.launcher;

/** Owns a bottom sheet of the purchase flow. */
public interface SheetOwner {
}
