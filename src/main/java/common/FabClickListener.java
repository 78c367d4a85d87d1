package common;

import android.view.View;

import dralalio.launcher.ui.BaseActivity;

/** A tap on the floating button opens the search. */
public final class FabClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public FabClickListener(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.navigator().openSearch();
    }
}
