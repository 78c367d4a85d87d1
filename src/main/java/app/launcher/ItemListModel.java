package app.launcher;

import androidx.lifecycle.MutableLiveData;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/** A list's model: the items it shows (published to its observers) and the scope it updates them in. */
public class ItemListModel {
    public final CoroutineScope scope;
    public final MutableLiveData<List> items = new MutableLiveData<>();

    public ItemListModel(CoroutineScope scope) {
        this.scope = scope;
    }
}
