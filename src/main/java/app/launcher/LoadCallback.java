package app.launcher;

public class LoadCallback {
    public TaskInput taskInput;
    public int arg1;
    public LoadCallback(TaskInput taskInput, int arg1) {
        this.taskInput = taskInput;
        this.arg1 = arg1;
    }
}
