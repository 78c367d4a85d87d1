package app.launcher;

import android.view.ViewGroup;

/** The activity a sheet or node is shown in: the root view sheets attach their views to. */
public interface DelegateState {
    ViewGroup getRootView();
}
