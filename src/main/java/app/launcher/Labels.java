package app.launcher;

/** Labels. */
public class Labels {
}
