package app.launcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** A ViewModelProvider whose get takes the class first and the key second. */
public final class StoreProvider extends ViewModelProvider {
    public StoreProvider(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T get(Class<T> type, String key) {
        return get(key, type);
    }
}
