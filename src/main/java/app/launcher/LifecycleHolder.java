package app.launcher;

/** LifecycleHolder. */
public class LifecycleHolder {
}
