package app.launcher;

/** ColorState. */
public class ColorState {
}
