package app.launcher;

import androidx.lifecycle.ViewModel;

public final class LauncherViewModel extends ViewModel {
    public final boolean enabled;

    public LauncherViewModel(boolean enabled) {
        this.enabled = enabled;
    }
}
