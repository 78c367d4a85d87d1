package app.launcher;

/** SearchConfig. */
public class SearchConfig {
}
