package app.launcher;

/** UpdateListener. */
public class UpdateListener {
}
