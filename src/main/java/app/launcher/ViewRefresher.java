package app.launcher;

import android.view.View;

/** Redraws a view whose look depends on a setting that just changed (the icon size preview). */
public interface ViewRefresher {
    void refresh(View view);
}
