package app.launcher;

/** UpdateScreen. */
public class UpdateScreen {
}
