package app.launcher;

public class DeferredState {
    public boolean done;
    public Object error;
    public ResultListener listener;
    public Object lock;
    public Object value;
}
