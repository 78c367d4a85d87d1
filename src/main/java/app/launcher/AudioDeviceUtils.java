package app.launcher;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/** The audio devices the system plays to. */
public class AudioDeviceUtils {
    /** The output devices connected now (wired headsets, Bluetooth, the speaker...). */
    public static AudioDeviceInfo[] listDevices(AudioManager manager) {
        return manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }
}
