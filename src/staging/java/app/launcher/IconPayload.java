package app.launcher;

/** IconPayload. */
public class IconPayload {
}
