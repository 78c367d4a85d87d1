package app.launcher;

/** SearchViewHolder. */
public class SearchViewHolder {
}
