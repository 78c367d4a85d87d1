package common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import dralalio.launcher.R;

/** The long-press popup of an app: add to / remove from favorites, app info, uninstall. */
public final class PopupController {
    private static final int ITEM_FAVORITE = 1;
    private static final int ITEM_APP_INFO = 2;
    private static final int ITEM_UNINSTALL = 3;

    public final View container;
    public final PopupDependencies dependencies;
    private PopupMenu shown;

    public PopupController(View container, PopupDependencies dependencies) {
        this.container = container;
        this.dependencies = dependencies;
        dependencies.current = this;
    }

    public void showAppMenu(View anchor, AppListRepository.App app) {
        dismiss();
        Context context = anchor.getContext();
        AppListRepository repository = dependencies.repository;
        boolean favorite = repository.isFavorite(app.key);
        PopupMenu menu = new PopupMenu(context, anchor);
        menu.getMenu().add(Menu.NONE, ITEM_FAVORITE, 0, R.string.app_options_edit_favorites);
        menu.getMenu().add(Menu.NONE, ITEM_APP_INFO, 1, R.string.app_options_info);
        menu.getMenu().add(Menu.NONE, ITEM_UNINSTALL, 2, R.string.app_options_uninstall);
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case ITEM_FAVORITE:
                    repository.setFavorite(app.key, !favorite);
                    return true;
                case ITEM_APP_INFO:
                    LauncherApps launcherApps = repository.launcherApps;
                    if (launcherApps != null) {
                        launcherApps.startAppDetailsActivity(app.key.componentName, app.key.user, null, null);
                    }
                    return true;
                case ITEM_UNINSTALL:
                    Intent uninstall = new Intent(Intent.ACTION_DELETE,
                            Uri.fromParts("package", app.key.componentName.getPackageName(), null))
                            .putExtra(Intent.EXTRA_USER, app.key.user)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(uninstall);
                    } catch (ActivityNotFoundException e) {
                        Logging.logger.log("uninstall: " + e);
                    }
                    return true;
                default:
                    return false;
            }
        });
        menu.setOnDismissListener(dismissed -> {
            dependencies.overlays.dismiss(dismissed);
            if (shown == dismissed) shown = null;
        });
        shown = menu;
        dependencies.overlays.show(menu);
        menu.show();
    }

    public void dismiss() {
        if (shown != null) shown.dismiss();
    }
}
