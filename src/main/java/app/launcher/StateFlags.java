package app.launcher;

public interface StateFlags {
    boolean isActive();

    boolean isReady();
}
