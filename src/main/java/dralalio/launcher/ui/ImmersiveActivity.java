/*
 * An activity that sets or clears the fullscreen system UI flag over a fixed set of layout and
 * immersive flags. It tracks that flag in uiVisible, runs an auto-hide coroutine job, slides an
 * optional view and passes each change to visibilityListeners. Subclasses can add flags through
 * getExtraSystemUiFlags.
 */
package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;

import common.ActivityContext;
import kotlinx.coroutines.Job;
import app.launcher.CoroutineBuilders;
import app.ImmersiveCompanion;
import app.launcher.IndexMover;
import app.launcher.Interpolators;
import app.launcher.LifecycleScopes;
import app.launcher.TaskQueue;
import app.UiVisibilityBlock;

public abstract class ImmersiveActivity extends ActivityContext implements View.OnSystemUiVisibilityChangeListener {
    public static final ImmersiveCompanion Companion = new ImmersiveCompanion();
    public View animatedView;
    public Job autoHideJob;
    public boolean autoHideEnabled = true;
    public final TaskQueue visibilityListeners = new TaskQueue();
    public boolean skipViewAnimation;
    public boolean uiVisible;

    /**
     * Bit 0 of i forces z to true: i = 3 passes true, while i = 2 keeps the given z.
     */
    public static void updateSystemUi(ImmersiveActivity immersiveActivity, boolean z, int i) {
        if ((i & 1) != 0) {
            z = true;
        }
        immersiveActivity.setSystemUiVisible(z, false);
    }

    public final void setSystemUiVisible(boolean z, boolean z2) {
        // If the call is not forced, it is ignored unless z equals the current uiVisible.
        if (uiVisible != z && !z2) {
            return;
        }
        View decorView = getWindow().getDecorView();
        // layout-stable, fullscreen layout and immersive flags
        int flags = decorView.getSystemUiVisibility() | 3328 | getExtraSystemUiFlags();
        if (z) {
            // Flag 4 is SYSTEM_UI_FLAG_FULLSCREEN: z true sets it, false clears it.
            flags |= 4;
        } else {
            flags &= ~4;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Subclasses can return more flags here; they are added on every update and never cleared.
     */
    public int getExtraSystemUiFlags() {
        return 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Forced, so on creation the fullscreen flag matches autoHideEnabled whatever uiVisible
        // holds.
        setSystemUiVisible(autoHideEnabled, true);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this);
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        boolean z = false;
        // uiVisible is true exactly when the fullscreen flag is absent.
        if ((i & 4) != 4) {
            z = true;
        }
        uiVisible = z;
        if (autoHideEnabled) {
            if (z) {
                if (autoHideJob != null) {
                    Job artworkJob = autoHideJob;
                    if (artworkJob != null) {
                        artworkJob.cancel(null);
                    }
                }
                // Any earlier job is cancelled first, so only the latest UiVisibilityBlock job is
                // kept in autoHideJob.
                autoHideJob = CoroutineBuilders.launchDefault(LifecycleScopes.getLifecycleScope(this), null,
                        new UiVisibilityBlock(this, null), 3);
            } else if (autoHideJob != null) {
                Job artworkJob2 = autoHideJob;
                if (artworkJob2 != null) {
                    artworkJob2.cancel(null);
                }
            }
        } else if (!uiVisible) {
            // This becomes setSystemUiVisible(false, false); uiVisible is false here, so the
            // fullscreen flag is cleared again.
            updateSystemUi(this, false, 2);
        }
        // Over 800 ms the view slides to y = 0 when uiVisible, or above the top by its own height
        // when not.
        if (!skipViewAnimation && animatedView != null) {
            View view = animatedView;
            if (view != null) {
                ViewPropertyAnimator duration = view.animate().setDuration(800);
                if (uiVisible) {
                    duration.setInterpolator(Interpolators.decelerate);
                    duration.y(0.0f);
                } else {
                    duration.setInterpolator(Interpolators.accelerate);
                    duration.y((float) (-view.getHeight()));
                }
            }
        }
        // Listeners receive the raw visibility flags wrapped in an IndexMover.
        visibilityListeners.dispatch(new IndexMover(i, 10));
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (autoHideEnabled) {
            if (z) {
                // With i = 3 this becomes setSystemUiVisible(true, false), which sets the
                // fullscreen flag only when uiVisible is already true.
                updateSystemUi(this, false, 3);
                return;
            }
            // When focus is lost, any pending auto-hide job is cancelled.
            Job artworkJob = autoHideJob;
            if (artworkJob != null) {
                artworkJob.cancel(null);
            }
        }
    }
}
