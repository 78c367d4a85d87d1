package app.launcher;

import androidx.lifecycle.MutableLiveData;

/** Broadcasts app-wide events to the activities that observe it while they are started. */
public final class BroadcastManager extends MutableLiveData<Object> {
    /** Sends the event (from any thread). */
    public void send(Object event) {
        postValue(event);
    }
}
