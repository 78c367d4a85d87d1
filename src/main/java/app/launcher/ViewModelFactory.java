/*
 * Builds the view model for every request: both overloads ignore the requested class and extras
 * and return a new LauncherViewModel(true).
 */
package app.launcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return create(cls);
    }

    @Override
    public final ViewModel create(Class cls) {
        return new LauncherViewModel(true);
    }
}
