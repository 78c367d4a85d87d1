package app.launcher;

import androidx.lifecycle.ViewModelProvider;

/** The view model factory an activity's view models are made with (by default the activity's own). */
public final class ActivityDefaults {
    public final ViewModelProvider.Factory factory;

    public ActivityDefaults(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }
}
