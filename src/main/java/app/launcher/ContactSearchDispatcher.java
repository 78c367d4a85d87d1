package app.launcher;

/** The contact search dispatcher that ContactSearchProvider passes along (it uses no members of it). */
public interface ContactSearchDispatcher extends SearchDispatcher {
}
