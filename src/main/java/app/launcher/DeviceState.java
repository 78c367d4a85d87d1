package app.launcher;

/** DeviceState. */
public class DeviceState {
}
