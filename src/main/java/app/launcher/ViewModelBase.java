package app.launcher;

import androidx.lifecycle.ViewModel;

/** The base of the app's view models (cleared when their screen goes away for good). */
public abstract class ViewModelBase extends ViewModel {
    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
