package app.launcher;

/** PrimaryEntry. */
public class PrimaryEntry {
}
