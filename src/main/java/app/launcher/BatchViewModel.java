package app.launcher;

public class BatchViewModel {
    public Object state;
}
