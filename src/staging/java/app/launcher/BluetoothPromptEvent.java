package app.launcher;

/** BluetoothPromptEvent. */
public class BluetoothPromptEvent {
}
