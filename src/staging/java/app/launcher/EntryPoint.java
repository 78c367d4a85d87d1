package app.launcher;

/** EntryPoint. */
public class EntryPoint {
}
