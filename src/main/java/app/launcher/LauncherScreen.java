package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlinx.coroutines.CoroutineScope;

/**
 * The base of the screens the home list shows (edit screens, overviews): its item store, type and options, the
 * coroutine scope that lives while it is shown, its toolbar action and fab.
 */
public abstract class LauncherScreen implements ScreenFlow, ScreenTransitionController {
    /** What the screen is connected to while shown (its host), or null. */
    public LauncherScreen connection;
    public final Dispatcher dispatcher;
    public final ScreenType screenType;
    public Object arguments;
    public boolean transient_;
    public Object options;
    /** The icon callbacks of the screen's rows, set while shown. */
    public ConnectivityCallbackFactory callbackFactory;
    private ContactSearchSettingsStore scope;
    /** Whether the user settings changed while the screen was shown (work-profile or app changes), so it must refresh. */
    public boolean settingsChanged;
    /** The sound effects a screen plays (loaded while it is shown; released after it closed), or null. */
    public SoundEffects soundEffects;

    public Dispatcher arg0;
    public Object arg2;
    public Object arg4;
    public ScreenType arg1;
    public boolean arg3;
    public int arg5;

    /** (store, type, arguments, transient, options, mask of defaulted arguments). */
    public LauncherScreen(Dispatcher arg0, ScreenType arg1, Object arg2, boolean arg3, Object arg4, int arg5) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.dispatcher = arg0;
        this.screenType = arg1;
        this.arguments = (arg5 & 4) != 0 ? null : arg2;
        this.transient_ = (arg5 & 8) == 0 && arg3;
        this.options = (arg5 & 16) != 0 ? null : arg4;
    }

    @Override
    public ScreenType getScreenType() {
        return screenType;
    }

    /** The scope of the screen's work, made when first asked for and cancelled when the screen closes. */
    public CoroutineScope getScope() {
        if (scope == null) scope = new ContactSearchSettingsStore();
        return scope;
    }

    /** Closes the screen: its work is cancelled. */
    public void close() {
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        connection = null;
    }

    /** The user dismissed the screen (its floating button, back): it closes. */
    public void dismiss() {
        close();
    }

    /** The toolbar action the screen shows, or none. */
    public ToolbarAction getAction() {
        return null;
    }

    public void onFabClick(FloatingActionButton button) {
    }

    /** The work-profile or app settings changed: the screen refreshes when it restores. */
    public void workSettings() {
        settingsChanged = true;
    }

    @Override
    public Object restoreState() {
        boolean changed = settingsChanged;
        settingsChanged = false;
        return changed;
    }
}
