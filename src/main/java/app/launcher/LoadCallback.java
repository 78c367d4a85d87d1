package app.launcher;

/** LoadCallback. */
public class LoadCallback {
    public TaskInput taskInput;
    public int arg1;
    // app/launcher/AppUtils.java:390  loadOption = new LazyIntent(new LoadCallback(taskInput, 0));
    public LoadCallback(TaskInput taskInput, int arg1) {
        this.taskInput = taskInput;
        this.arg1 = arg1;
    }
}
