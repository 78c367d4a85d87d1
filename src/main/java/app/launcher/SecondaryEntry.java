package app.launcher;

/** SecondaryEntry. */
public class SecondaryEntry {
}
