package app.launcher;

/** The search dispatcher that ContactSearchProvider passes along (it uses no members of it). */
public interface SearchDispatcher {
}
