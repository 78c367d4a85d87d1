package app.launcher;

import androidx.lifecycle.MutableLiveData;

/** Observable state of a screen or view model (AndroidX MutableLiveData under the app's name). */
public class ObservableData extends MutableLiveData<Object> {
    public ObservableData() {
        super();
    }

    // app/launcher/SettingsViewModel.java:34  this.toggleState = new ObservableData(Boolean.valueOf(initialFlag));
    public ObservableData(Object initialValue) {
        super(initialValue);
    }
}
