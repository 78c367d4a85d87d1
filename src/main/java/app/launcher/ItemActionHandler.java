package app.launcher;

/** ItemActionHandler. */
public class ItemActionHandler {
}
