package app.launcher;

/** The contact searcher's companion (it holds nothing of its own). */
public final class ContactSearcherCompanion {
}
