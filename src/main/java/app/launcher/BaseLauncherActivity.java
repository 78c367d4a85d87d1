/*
 * Base activity for the launcher's screens that ties theming, navigation, permission results and
 * activity results into the Android lifecycle. Its services live in lazy holders built in the
 * constructor and read through casting getters, and attachBaseContext already needs the theme
 * manager. onCreate hooks observers onto the shared state holder and the home controller, onStart
 * and onStop forward to the home controller's lifecycle store, and onResume and onPause add the
 * activity to the tracker's observers and remove it again.
 */
package app.launcher;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;

public abstract class BaseLauncherActivity extends BaseActivity implements DelegateState, ActivityContext,
        ActivityObserver {
    public final LazyHolder2 assistantConfigLazy;
    public DialogHost cleanupHandle;
    public final LazyHolder2 themeManagerLazy;
    public final LazyHolder2 stateHolderLazy;
    public final LazyHolder2 preferencesLazy;
    public final LazyHolder2 homeControllerLazy;
    public final LazyHolder2 permissionHandlerLazy;
    public final LazyHolder2 inputMethodManagerLazy;
    /**
     * Always true here, but onResume and onPause read it through the overridable getTrackActivity,
     * so a subclass can opt out of tracking.
     */
    public final boolean trackActivity;

    public BaseLauncherActivity() {
        // These holders use synchronized mode, each with an initializer given this activity and
        // its own number; the input method holder uses mode NONE instead.
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        this.themeManagerLazy = LazyFactory.lazy(lazyMode, new LazyInitializer(this, 12));
        this.assistantConfigLazy = LazyFactory.lazy(lazyMode, new LazyInitializer(this, 13));
        this.stateHolderLazy = LazyFactory.lazy(lazyMode, new LazyInitializer(this, 14));
        this.preferencesLazy = LazyFactory.lazy(lazyMode, new LazyInitializer(this, 15));
        this.homeControllerLazy = LazyFactory.lazy(lazyMode, new LazyInitializer(this, 16));
        this.permissionHandlerLazy = LazyFactory.lazy(lazyMode, new LazyInitializer(this, 17));
        // Created but never stored
        LazyFactory.lazy(lazyMode, new LazyInitializer(this, 18));
        ActivityLambda inputMethodInitializer = new ActivityLambda(4, this);
        this.inputMethodManagerLazy = LazyFactory.lazy(LazyMode.NONE, inputMethodInitializer);
        this.trackActivity = true;
    }

    /**
     * Starts the home screen inside this app's package; FLAG_ACTIVITY_SINGLE_TOP lets an instance
     * already on top receive the intent instead of a new copy, and the launchedItself extra marks
     * the start as made by the app.
     */
    public final void returnToHome() {
        final Intent homeIntent = new Intent("android.intent.action.MAIN");
        homeIntent.addCategory("android.intent.category.HOME");
        homeIntent.setPackage("dralalio.launcher");
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        homeIntent.putExtra("dralalio.launcher.launchedItself", true);

        // A failed start is not rethrown; any exception goes to the ErrorHandler looked up from
        // this activity's scope.
        try {
            startActivity(homeIntent);
        } catch (ActivityNotFoundException exception) {
            ErrorUtils.report((ErrorHandler) ScopeProvider.scopeOf(this).get(null, ClassReferences.of(ErrorHandler.class), null), exception);
        } catch (Exception exception) {
            ErrorUtils.report((ErrorHandler) ScopeProvider.scopeOf(this).get(null, ClassReferences.of(ErrorHandler.class), null), exception);
        }
    }

    public final HomeController getHomeController() {
        return (HomeController) homeControllerLazy.getValue();
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) inputMethodManagerLazy.getValue();
    }

    public final ThemeSource getThemeManager() {
        return (ThemeSource) themeManagerLazy.getValue();
    }

    /** The theme controller (the same as {@link #getThemeManager}). */
    public final ThemeSource getThemeController() {
        return getThemeManager();
    }

    /** The scope of the activity's own work: the lifecycle scope, ended when the activity is destroyed. */
    public final kotlinx.coroutines.CoroutineScope getActivityScope() {
        return LifecycleScopes.lifecycleScope(this);
    }

    public final AssistantConfig getActivityTracker() {
        return (AssistantConfig) assistantConfigLazy.getValue();
    }

    /**
     * A null base is rejected. LauncherInit runs on the raw context first, then the activity's
     * base becomes the styled context from the theme manager, which must be a ThemeController or
     * the cast fails.
     */
    @Override
    public final void attachBaseContext(final Context base) {
        if (base == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Context context = base;
        LauncherInit.init(context);
        super.attachBaseContext(((ThemeController) getThemeManager()).createStyledContext(context));
    }

    /**
     * Subclasses return true to consume a back press that navigation left unhandled; the default
     * false passes it to the platform.
     */
    public boolean handleBackOverride() {
        return false;
    }

    public boolean getTrackActivity() {
        return this.trackActivity;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultBridge activityResultBridge = (ActivityResultBridge) getHomeController();
        // the bridge resumes the request awaiting this request code
        activityResultBridge.deliverResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        FlowHost host = (FlowHost) this.getStateHolder();
        // Navigation on the state holder gets the back press first; handleBackOverride runs only
        // if navigation returns false, and the platform's back only if both return false.
        if (!NavhostController.navigateTo$default(host, null, true, this.getPageType(), 1)) {
            if (!this.handleBackOverride()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // LayoutInflater accepts a factory only once and throws if one is set, so ours goes only
        // onto an empty inflater, before super.onCreate; an existing foreign factory just logs a
        // warning.
        if (layoutInflater.getFactory() == null) {
            layoutInflater.setFactory2(new InflaterFactory(this));
        } else if (!(layoutInflater.getFactory2() instanceof InflaterFactory)) {
            AppLog.INSTANCE.warn("The Activity's LayoutInflater already has a factory installed so we can not install ours");
        }
        super.onCreate(savedInstanceState);
        // Screens other than HomeActivity close at once when the stored startup setting is
        // disabled, and the return skips all observer setup below.
        if (!(((Object) this) instanceof HomeActivity)) {
            SharedPreferences sharedPreferences = (SharedPreferences) preferencesLazy.getValue();
            if (AppStartupCompanion.isDisabled(sharedPreferences)) {
                this.finish();
                return;
            }
        }

        FlowHost hostViewModel = (FlowHost) this.getStateHolder();
        final BroadcastManager broadcastManager = hostViewModel.receiverManager;
        final BasePlayerFactory p = new BasePlayerFactory(hostViewModel, 0, this);
        broadcastManager.observe(this, new ObserverAdapter(0, p));

        final ActivityResultBridge activityResultBridge = (ActivityResultBridge) this.getHomeController();
        LambdaDispatcher handler = new LambdaDispatcher(19, this);
        ObserverAdapter observer = new ObserverAdapter(2, handler);
        activityResultBridge.requestUnit.observe(this, observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no handle was ever assigned, in which case nothing is disposed.
        final DialogHost disposableSlot = this.cleanupHandle;
        if (disposableSlot != null) {
            disposableSlot.dispose();
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Escape is treated as back and reported as handled, so the superclass never sees it.
        if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
            this.onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Paired with onResume, so the activity is among the tracker's observers only while
        // resumed.
        if (this.getTrackActivity()) {
            this.getActivityTracker().observers.remove(this);
        }

        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty permissions array, which the platform delivers when a request is interrupted,
        // queues nothing.
        if (permissions.length != 0) {
            if (permissions.length != grantResults.length) {
                String message = MessageBuilder.build("permissions size (", permissions.length,
                        " != grantResults size (", grantResults.length);
                throw new IllegalArgumentException(message.toString());
            }

            final AwaitPermissionUseCase permissionHandler = (AwaitPermissionUseCase) (PermissionRequester) this.permissionHandlerLazy.getValue();
            if (!(permissions.length == grantResults.length)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }

            int length = permissions.length;

            // Each permission queues one PermissionResult, granted when its result is 0; for
            // example [CAMERA, RECORD_AUDIO] with results [0, -1] queues CAMERA granted, then
            // RECORD_AUDIO denied.
            for (int index = 0; index < length; ++index) {
                String permission = permissions[index];
                boolean granted = grantResults[index] == 0;
                PermissionResult processUnit = new PermissionResult(this, permission, granted, 0);
                permissionHandler.queue.offer(processUnit);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.getTrackActivity()) {
            this.getActivityTracker().observers.add(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final ViewNode currentState = ((FlowHost) this.getStateHolder()).getCurrentState();
        ScreenType stateKey = null;
        if (currentState != null) {
            stateKey = currentState.screenType;
        }

        // Navigation reruns with the current state only when that state has a screen type
        // different from this page; a null state or matching type skips it.
        if (stateKey != null && stateKey != this.getPageType()) {
            NavhostController.navigateTo$default(this.getStateHolder(), currentState, false, null, 4);
        }
        ((ActivityResultBridge) getHomeController()).getLifecycleStore().onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((ActivityResultBridge) getHomeController()).getLifecycleStore().onStop(this);
    }

    /**
     * Finishes this screen and starts a fresh instance of the same concrete class with fade
     * animations; the new intent carries none of the current intent's extras.
     */
    public final void recreateActivity() {
        final Intent activityIntent = new Intent(this, this.getClass());
        final Bundle animOptions = ActivityOptions.makeCustomAnimation(
                this, R.anim.fade_in_delayed, R.anim.fade_out_from_top).toBundle();
        this.finish();
        this.startActivity(activityIntent, animOptions);
    }

    public final StateHolder getStateHolder() {
        return (StateHolder) stateHolderLazy.getValue();
    }
}
