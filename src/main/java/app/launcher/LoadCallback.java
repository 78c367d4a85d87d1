package app.launcher;

public class LoadCallback {
    public TaskInput taskInput;
    public int kind;
    public LoadCallback(TaskInput taskInput, int kind) {
        this.taskInput = taskInput;
        this.kind = kind;
    }
}
