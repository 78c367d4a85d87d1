package app.launcher;

public class TriggerEvent {
    public int kind;
    public Object payload;
}
