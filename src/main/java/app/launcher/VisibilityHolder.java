package app.launcher;

import android.app.Activity;
import android.view.View;

/** The placeholder shown until an activity's content is there. */
public final class VisibilityHolder {
    public final Activity activity;
    public final View placeholder;

    public VisibilityHolder(Activity activity, View placeholder) {
        this.activity = activity;
        this.placeholder = placeholder;
    }
}
