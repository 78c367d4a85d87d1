package app.launcher;

import androidx.lifecycle.MutableLiveData;

/** The scrollbar handle's current bounds (a ScrollbarBounds, or null while no handle shows), observed by the views that follow it. */
public class BoundsLiveData extends MutableLiveData<Object> {
    public BoundsLiveData() {
        super();
    }
}
