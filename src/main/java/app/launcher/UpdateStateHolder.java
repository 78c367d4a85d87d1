package app.launcher;

/** Holds the state of an icon update: the item whose icon changes and the store that keeps its custom icon. */
public interface UpdateStateHolder {
    launcher.DataFetcher getIconStore();

    LauncherItem getSource();
}
