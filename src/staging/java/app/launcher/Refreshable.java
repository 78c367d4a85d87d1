package app.launcher;

/** Refreshable. */
public class Refreshable {
}
