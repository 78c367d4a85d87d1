package app.launcher;

/** EntryTask. */
public class EntryTask {
}
