package app.launcher;

/** The default feed manager that IconEditViewModel, SaveEntryResolver pass along (they use no members of it). */
public interface DefaultFeedManager {
}
