package app.launcher;

public interface BackgroundWorker {
    void execute(int priority, HostCallback callback);
}
