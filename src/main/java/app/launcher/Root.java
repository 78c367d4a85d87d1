package app.launcher;

/** Root. */
public class Root {
}
