package common;

/** The home screen's background mode setting, as the home screen asks for it. */
public interface DarkModeState {
}
