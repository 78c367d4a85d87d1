/*
 * Shows batched notifications on a transparent, immersive screen. onCreate picks the theme,
 * inflates an empty layout and keeps its root for getRootView. It then takes the summary batcher
 * from the running NotificationListener and finishes at once if there is no listener or batcher.
 * Otherwise a BatchCollector feeds the batcher into the lazily created view model's state, and the
 * collection is launched in the activity's lifecycle scope. onDestroy closes dialogs bound to the
 * activity scope.
 */
package dralalio.launcher.notification.batching;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.ActivityInitializer;
import app.launcher.BatchCollector;
import app.launcher.BatchNotificationsLambda;
import app.launcher.BatchViewModel;
import app.launcher.CoroutineLauncher;
import app.launcher.DialogHelper2;
import app.launcher.LazyFactory;
import app.launcher.LazyHolder2;
import app.launcher.LazyMode;
import app.launcher.LifecycleScopes;
import app.launcher.NotificationBatcher;
import app.launcher.NotificationListenerCompanion;
import app.launcher.ScopedTask;
import app.launcher.ScreenType;
import app.launcher.ThemeSource;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.ui.ImmersiveActivity;

public final class BatchedNotificationsActivity extends ImmersiveActivity {

    /**
     * Always 0, assigned in the static block at the end of the class.
     */
    public static final int DEFAULT_FLAGS;

    /**
     * Null until onCreate assigns it, so getRootView returns null before then.
     */
    public ViewGroup rootView;

    @Override
    public final ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public final ScreenType getScreenType() {
        return ScreenType.NOTIFICATION_BATCH;
    }

    @Override
    public final int getExtraSystemUiFlags() {
        // Lays content out as if the navigation bar were hidden, letting the transparent screen
        // extend beneath it.
        return View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pick the black variant of the transparent theme when the current theme asks for it
        setTheme(((ThemeController) (ThemeSource) ((ThemeController) getThemeController()).themeState.value).useBlackAsDarkTheme
                ? R.style.TransparentTheme_Black : R.style.TransparentTheme);
        setContentView(R.layout.empty_activity);
        // Must come after setContentView, because the lookup searches the inflated layout.
        rootView = findViewById(R.id.root_view);
        final NotificationListener listener = NotificationListenerCompanion.getInstance();
        // Returning right after finish() keeps the collector below from being built without a
        // batcher.
        if (listener == null || listener.summaryBatcher == null) {
            finish();
            return;
        }
        final NotificationBatcher batcher = listener.summaryBatcher;

        // The first getValue() creates the view model, and the synchronized lazy ensures it is
        // created only once.
        final BatchViewModel batchViewModel = (BatchViewModel) viewModel.getValue();

        final BatchCollector collector = new BatchCollector(batcher, new ScopedTask(23, this), batchViewModel.state);
        // The lifecycle scope cancels this collection when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new BatchNotificationsLambda(collector, this, null), 3);
    }

    /**
     * The field initializer only sets up the lazy holder, and the view model itself is created on
     * first access in onCreate.
     */
    public final LazyHolder2 viewModel = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new ActivityInitializer(this, 11));

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DialogHelper2.close(getActivityScope(), null, false, null, 5);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
