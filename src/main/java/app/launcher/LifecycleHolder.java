package app.launcher;

public interface LifecycleHolder {
}
