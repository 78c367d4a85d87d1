/*
 * Swaps visibility once a transition ends: one view is set to GONE and each view in a list to
 * VISIBLE, and the listener then detaches itself.
 */
package app.launcher;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

public final class HideViewsListener implements Transition.TransitionListener {

    public final View hiddenView;

    public final ArrayList shownViews;

    public HideViewsListener(View view, ArrayList arrayList) {
        this.hiddenView = view;
        this.shownViews = arrayList;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Removing itself first means the swap runs at most once per registration on this
        // transition.
        transition.removeListener(this);
        // 8 and 0 are View.GONE and View.VISIBLE.
        this.hiddenView.setVisibility(8);
        ArrayList arrayList = this.shownViews;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            ((View) arrayList.get(index)).setVisibility(0);
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        transition.removeListener(this);
        transition.addListener(this);
    }
}
