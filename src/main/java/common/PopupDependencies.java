package common;

import android.view.View;

import app.launcher.ContextProvider2;
import app.launcher.LaunchCallback;
import app.launcher.LaunchController;
import app.launcher.PopupLauncher;
import app.launcher.ScreenDependencies;

/** What the graph gives the home screen's popups; also the popup controller of the shown home screen. */
public final class PopupDependencies implements PopupLauncher {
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

    /** The item's shortcuts show as the rows of its app's options sheet. */
    @Override
    public void show(ContextProvider2 item, LaunchController controller, LaunchCallback row, View anchor) {
        PopupController popup = current;
        if (popup == null) return;
        AppListRepository.App app = repository.find(item.getPackageName(), item.getUser());
        if (app != null) popup.showAppOptions(app);
    }
}
