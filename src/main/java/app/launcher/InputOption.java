package app.launcher;

/** How a dialog's text field takes its input. */
public enum InputOption {
    DEFAULT
}
