package app.launcher;

/** The result of work that did not run (its worker could not be made or its constraints were not met). */
public final class SkipResult {
}
