package app.launcher;

/** ObjectHolder. */
public class ObjectHolder {
}
