package app.launcher;

import dralalio.launcher.R;

/** A settings row with a switch, stored as a boolean under its key. */
public class SwitchItem extends TwoStatePreference {
    public SwitchItem(String key) {
        super(key);
        summaryOnResId = -1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.map_preference_widget_switch;
    }
}
