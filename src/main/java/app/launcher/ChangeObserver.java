package app.launcher;

/** ChangeObserver. */
public class ChangeObserver {
}
