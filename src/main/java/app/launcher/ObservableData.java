package app.launcher;

import androidx.lifecycle.MutableLiveData;

/** Observable state of a screen or view model (AndroidX MutableLiveData under the app's name). */
public class ObservableData extends MutableLiveData<Object> {
    public ObservableData() {
        super();
    }

    public ObservableData(Object initialValue) {
        super(initialValue);
    }
}
