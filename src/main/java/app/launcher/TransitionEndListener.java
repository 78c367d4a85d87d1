package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOutlineProvider;

/** At the end of a view's transition: drops the outline clip and runs the end action with the view. */
public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final Object onEnd;

    public TransitionEndListener(View view, Object onEnd) {
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setClipToOutline(false);
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        DialogBuilder.invoke(onEnd, view, null);
    }
}
