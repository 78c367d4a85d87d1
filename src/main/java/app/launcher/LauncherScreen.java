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

    public Object passedArguments;
    public Object passedOptions;
    public boolean passedTransient;
    public int mask;

    /** (store, type, arguments, transient, options, mask of defaulted arguments). */
    public LauncherScreen(Dispatcher dispatcher, ScreenType screenType, Object arguments, boolean isTransient, Object options, int mask) {
        this.passedArguments = arguments;
        this.passedTransient = isTransient;
        this.passedOptions = options;
        this.mask = mask;
        this.dispatcher = dispatcher;
        this.screenType = screenType;
        this.arguments = (mask & 4) != 0 ? null : arguments;
        this.transient_ = (mask & 8) == 0 && isTransient;
        this.options = (mask & 16) != 0 ? null : options;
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
