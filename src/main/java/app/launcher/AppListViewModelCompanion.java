package app.launcher;

/** The app list view model's companion (it holds nothing of its own). */
public final class AppListViewModelCompanion {
}
