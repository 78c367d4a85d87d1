package common;

/** Whether the launcher's theme follows the system's dark mode. */
public interface DarkModeState {
    boolean followsSystem();
}
