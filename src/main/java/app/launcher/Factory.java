package app.launcher;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the view model that keeps the saved-state handles of a ViewModelStoreOwner. */
public final class Factory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> type) {
        if (!type.isAssignableFrom(SavedStateHandlesVM.class)) {
            throw new IllegalArgumentException("Cannot create " + type);
        }
        return (T) new SavedStateHandlesVM();
    }
}
