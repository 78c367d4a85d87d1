package app.launcher;

/** SearchEvent. */
public class SearchEvent {
}
