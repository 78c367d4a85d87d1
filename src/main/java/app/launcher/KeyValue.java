package app.launcher;

public class KeyValue {
    public Object processor;
}
