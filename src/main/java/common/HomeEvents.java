package common;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** What other parts of the launcher ask the home screen to do: show a message, start an activity, launch an app. */
public final class HomeEvents {
    /** A message for the user, shown once. */
    public final MutableLiveData<String> messages = new MutableLiveData<>();
    /** An activity to start from the home screen. */
    public final MutableLiveData<Intent> requests = new MutableLiveData<>();
    /** Apps to launch. */
    public final MutableSharedFlow<ComponentKey> launches =
            SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.DROP_OLDEST);

    public void showMessage(String message) {
        messages.postValue(message);
    }

    public void startActivity(Intent intent) {
        requests.postValue(intent);
    }

    public boolean launch(ComponentKey key) {
        return launches.tryEmit(key);
    }
}
