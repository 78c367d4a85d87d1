package app.launcher;

/** PlatformException. */
public class PlatformException {
}
