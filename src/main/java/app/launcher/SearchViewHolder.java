package app.launcher;

public class SearchViewHolder {
}
