package app.launcher;

/** IoDispatchers. */
public class IoDispatchers {
}
