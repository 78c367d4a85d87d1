package common;

import android.view.ViewGroup;

import app.launcher.BaseLauncherActivity;
import app.launcher.ClassKey;
import app.launcher.EnabledCallbacks;
import app.launcher.PermissionChecker;
import app.launcher.ScreenType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The launcher's screens that are activities of their own (immersive screens, the wallpaper collections): a launcher
 * activity that names the screen it shows, keeps the callbacks that are enabled while it lives, and has the permission
 * checker at hand.
 */
public abstract class ActivityContext extends BaseLauncherActivity {
    /** The callbacks (for back presses, selections) registered while this screen is alive. */
    private final EnabledCallbacks enabledCallbacks = new EnabledCallbacks();

    /** The app's permission checker, taken from the graph when first used. */
    public final Lazy permissionCheckerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> Injection.scopeOf(this).get(null, ClassKey.of(PermissionChecker.class), null));

    /** The screen this activity shows. */
    public abstract ScreenType getScreenType();

    /** The page the navigation shows for this activity: its screen. */
    public ScreenType getPageType() {
        return getScreenType();
    }

    /** The view sheets and dialogs of this screen attach to (its host container unless a subclass names another). */
    @Override
    public ViewGroup getRootView() {
        return getHostContainer();
    }

    /** The container of the screen's content: the window's content view unless a subclass keeps its own. */
    public ViewGroup getHostContainer() {
        return (ViewGroup) findViewById(android.R.id.content);
    }

    public final EnabledCallbacks getEnabledCallbacks() {
        return enabledCallbacks;
    }
}
