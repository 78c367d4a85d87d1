package common;

import app.launcher.ScreenDependencies;

/** What the graph gives the home screen's popups; also the popup controller of the shown home screen. */
public final class PopupDependencies {
    public final AppListRepository repository;
    public final OverlayContainer overlays;
    /** What an app's options sheet is made with (resolved when a sheet first opens: it is made from the home screen). */
    private final kotlin.Lazy<ScreenDependencies> options;
    /** The popup controller of the home screen that shows, set when it is created. */
    public PopupController current;

    public PopupDependencies(AppListRepository repository, OverlayContainer overlays, kotlin.Lazy<ScreenDependencies> options) {
        this.repository = repository;
        this.overlays = overlays;
        this.options = options;
    }

    public ScreenDependencies options() {
        return options.getValue();
    }
}
