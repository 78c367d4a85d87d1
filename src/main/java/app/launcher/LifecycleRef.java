package app.launcher;

public interface LifecycleRef {
}
