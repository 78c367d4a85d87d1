package app.launcher;

/** DisableDevicesAction. */
public class DisableDevicesAction {
}
