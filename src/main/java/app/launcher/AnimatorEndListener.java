package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Shows what a reveal animates as the reveal starts: 1 a header text (hidden before), 3 a quote card (faded out before). */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 1:
                ((View) target).setVisibility(View.VISIBLE);
                return;
            default:
                ((QuoteViewHolder) target).itemView.setAlpha(1f);
        }
    }
}
