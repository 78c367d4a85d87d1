package app.launcher;

public class LifecycleHolder {
}
