package app.launcher;

/** ActionFactory. */
public class ActionFactory {
}
