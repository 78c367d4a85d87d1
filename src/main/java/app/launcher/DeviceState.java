package app.launcher;

public class DeviceState {
}
