package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import app.launcher.ActivityContext;
import app.launcher.AppOptionsFragment;
import app.launcher.ColorItem;
import app.launcher.ItemSource;
import app.launcher.LauncherItem;

/**
 * The home screen's popups: an app's options, shown as a sheet in the popup container over the home screen. The
 * sheets use it as their screen: the container they attach to, the texts, inflater and keyboard of its activity.
 */
public final class PopupController implements ActivityContext {
    public final View container;
    public final PopupDependencies dependencies;
    private AppOptionsFragment shown;

    public PopupController(View container, PopupDependencies dependencies) {
        this.container = container;
        this.dependencies = dependencies;
        dependencies.current = this;
    }

    /** Opens the options of the app (the stored item of it, else as the list shows it) over the home screen. */
    public AppOptionsFragment showAppOptions(AppListRepository.App app) {
        dismiss();
        ColorItem stored = AppListRepository.storedItem(dependencies.options().folderStore, app.key);
        return showOptions(stored != null ? stored : ColorItem.forApp(app.key.componentName, app.key.user, app.label,
                dependencies.options().itemDependencies));
    }

    /** Opens the options of the item over the home screen. */
    public AppOptionsFragment showOptions(LauncherItem item) {
        dismiss();
        shown = AppOptionsFragment.Companion.show(this, new ItemSource(item, null), dependencies.options());
        return shown;
    }

    /** Closes the options shown, if any. */
    public void dismiss() {
        if (shown != null) {
            shown.dismiss();
            shown = null;
        }
    }

    @Override
    public ViewGroup getRootView() {
        return (ViewGroup) container;
    }

    @Override
    public String getString(int resId) {
        return container.getContext().getString(resId);
    }

    @Override
    public CharSequence getText(int resId) {
        return container.getContext().getText(resId);
    }

    @Override
    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(container.getContext());
    }

    @Override
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) container.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Back to the home screen itself: the popups close. */
    @Override
    public void returnToHome() {
        dismiss();
    }
}
