package app.launcher;

/** A feed item that can be checked (selected) in a list. */
public interface CheckedFeedItem {
    boolean isChecked();
}
