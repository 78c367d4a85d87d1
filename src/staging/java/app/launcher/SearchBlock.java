package app.launcher;

/** SearchBlock. */
public class SearchBlock {
}
