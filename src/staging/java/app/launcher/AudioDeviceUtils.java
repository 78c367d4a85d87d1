package app.launcher;

/** AudioDeviceUtils. */
public class AudioDeviceUtils {
}
