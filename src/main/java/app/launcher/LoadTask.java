package app.launcher;

public interface LoadTask {
    Object execute();
}
