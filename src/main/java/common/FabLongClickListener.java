package common;

import android.view.View;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.BaseActivity;

/** A long press on the floating button opens the settings. */
public final class FabLongClickListener implements View.OnLongClickListener {
    public final BaseActivity activity;

    public FabLongClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        SettingsActivity.start(activity, view);
        return true;
    }
}
