package app.launcher;

/** Where a notification's action and reply chips are shown. */
public interface ChipHost {
}
