package dralalio.launcher.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleObserver;

import app.launcher.ActivityResultBridge;
import app.launcher.AppComponents;
import app.launcher.MenuActivity;
import app.launcher.ScreenType;
import common.Injection;
import common.PageNavigator;
import dralalio.launcher.theming.ThemeController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Job;

/** The base of the launcher's screens: graph access, the navigator, edge-to-edge windows and the status bar. */
public abstract class BaseActivity extends MenuActivity {

    /** Lifecycle observers of app components that live as long as this screen. */
    public final class ComponentObservers {
        public void register(LifecycleObserver observer) {
            if (observer != null) getLifecycle().addObserver(observer);
        }

        public void unregister(LifecycleObserver observer) {
            if (observer != null) getLifecycle().removeObserver(observer);
        }
    }

    public final Lazy<SharedPreferences> lazyPreferences = LazyKt.lazy(() -> (SharedPreferences)
            Injection.scopeOf(this).get(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null));
    public final ComponentObservers componentObservers = new ComponentObservers();
    public boolean statusBarHidden;
    /** A pending job that hides the status bar again; cancelled when it should show. */
    public Job statusBarJob;
    /** The scrim behind the status bar, if the screen has one. */
    public View topScrimView;
    /** Whether the system bars use dark icons (for a light background). */
    public boolean lightSystemBars;

    /** The view that holds the screen's content and overlays. */
    public abstract ViewGroup rootContainer();

    public abstract ScreenType screenType();

    /** Whether this screen shows over another one (and so is not the home screen). */
    public boolean isOverlay() {
        return true;
    }

    /** Handles the back button; false lets the activity finish. */
    public boolean handleBackPressed() {
        return false;
    }

    /** The View.SYSTEM_UI_FLAG_* flags the window keeps. */
    public int systemUiFlags() {
        return View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    }

    public Object themeManager() {
        return Injection.scopeOf(this).get(null, Reflection.getOrCreateKotlinClass(ThemeController.class), null);
    }

    /** The screen draws in the launcher's night mode and style (see {@link ThemeController#createStyledContext}). */
    @Override
    protected void attachBaseContext(Context base) {
        ThemeController theme = (ThemeController) themeManager();
        getDelegate().setLocalNightMode(theme.isDarkMode(base)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.attachBaseContext(theme.createStyledContext(base));
    }

    public PageNavigator navigator() {
        return (PageNavigator) Injection.scopeOf(this).get(null, Reflection.getOrCreateKotlinClass(PageNavigator.class), null);
    }

    public Object appComponents() {
        return Injection.scopeOf(this).get(null, Reflection.getOrCreateKotlinClass(AppComponents.class), null);
    }

    /** Shows or hides the status bar of the activity's window; {@code behavior} 2 lets a swipe show it briefly. */
    public static void applyStatusBarVisibility(Activity activity, boolean hide, int behavior) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setSystemBarsBehavior(behavior == 2
                ? WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                : WindowInsetsControllerCompat.BEHAVIOR_DEFAULT);
        if (hide) {
            controller.hide(WindowInsetsCompat.Type.statusBars());
        } else {
            controller.show(WindowInsetsCompat.Type.statusBars());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        applySystemUiFlags();
    }

    private void applySystemUiFlags() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | systemUiFlags());
    }

    /** Launches the app's requests for results from the screen shown, and hears when a screen starts and stops. */
    private ActivityResultBridge resultBridge() {
        return (ActivityResultBridge) Injection.scopeOf(this).get(null, Reflection.getOrCreateKotlinClass(ActivityResultBridge.class), null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        resultBridge().getLifecycleStore().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        resultBridge().getLifecycleStore().onStop(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultBridge().deliverResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (!handleBackPressed()) super.onBackPressed();
    }

    /** Builds the screen anew (after settings that change its layout). */
    public void recreateActivity() {
        recreate();
    }
}
