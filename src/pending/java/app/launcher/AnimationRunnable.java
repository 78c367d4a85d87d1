/*
 * One Runnable carries three jobs, picked by the kind its constructor sets. Kind 0 hands a
 * lifecycle event to a handler at most once. Kind 1 plays a fall-down layout animation on a
 * RecyclerView, scaled by the system animator duration setting. Any other kind keeps a
 * swipe-dismiss settle going frame by frame. The target and arg fields hold the two objects that
 * each job casts back to its own types, so a constructor and run must agree on which object goes
 * in which field.
 */
package app.launcher;

import android.provider.Settings;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class AnimationRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public final Object arg;

    /**
     * For kind 1 this flag picks the short animation. Kind 0 starts it false and uses it to mark
     * that the event was already delivered.
     */
    public boolean useShortAnimation;

    public AnimationRunnable(boolean animateIn, RecyclerView recyclerView, Controller ingredientsAdapter2) {
        this.kind = 1;
        this.useShortAnimation = animateIn;
        this.target = recyclerView;
        this.arg = ingredientsAdapter2;
    }

    public AnimationRunnable(HandlerWrapper handlerWrapper, LifecycleEvent event) {
        this.kind = 0;
        this.target = handlerWrapper;
        this.arg = event;
    }

    public AnimationRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = 2;
        this.arg = swipeDismissBehavior;
        this.target = view;
        this.useShortAnimation = z;
    }

    @Override
    public final void run() {

        int i = this.kind;
        Object object = this.target;
        Object object2 = this.arg;
        switch (i) {
            case 0:
                // Setting the flag after handling makes any later run do nothing, so the handler
                // gets the event only once.
                if (!this.useShortAnimation) {
                    HandlerWrapper handlerWrapper = (HandlerWrapper) object;
                    LifecycleEvent event = (LifecycleEvent) object2;
                    handlerWrapper.handle(event);
                    this.useShortAnimation = true;
                }
                break;
            case 1:
                int animId = this.useShortAnimation ? R.anim.layout_animation_fall_down_short : R.anim.layout_animation_fall_down_long;

                final RecyclerView recyclerView = (RecyclerView) object;
                Controller ingredientsAdapter2 = (Controller) object2;

                recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), animId));

                // The scale is 1 when the setting is absent. For example, a 400 ms animation with
                // scale 0.5 becomes 200 ms, and scale 0 gives 0 ms.
                float durationScale = Settings.Global.getFloat(recyclerView.getContext().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
                long duration = recyclerView.getLayoutAnimation().getAnimation().getDuration();
                recyclerView.getLayoutAnimation().getAnimation().setDuration((long) (duration * durationScale));
                recyclerView.setLayoutAnimationListener(new AnimationEndListener(0, recyclerView, ingredientsAdapter2));

                recyclerView.scheduleLayoutAnimation();
                recyclerView.invalidate();
                break;
            default:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) object2;
                DragHelper dragHelper = swipeDismissBehavior.w4JYV3pE4mgoeLMWbwmO5Nb;

                // While the drag helper is still settling, this runnable reposts itself for the
                // next animation frame. The chain stops once settling ends or no helper exists.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    // The map is read but not used.
                    WeakHashMap viewAnimators = ViewSupport.animators;
                    ViewPostHelper.postOnAnimation((View) object, this);
                }
                break;
        }
    }
}
