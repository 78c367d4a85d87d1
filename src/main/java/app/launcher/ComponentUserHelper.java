package app.launcher;

/** ComponentUser's companion object. */
public final class ComponentUserHelper {
}
