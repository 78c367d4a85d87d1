package app.launcher;

public interface IconHost {
    Object getBackgroundWorker();
}
