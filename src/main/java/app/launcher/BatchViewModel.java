package app.launcher;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** The batched notifications screen's state: the batch it lists. */
public class BatchViewModel {
    public final MutableLiveData<List<NotificationEntry2>> state = new MutableLiveData<>();
}
