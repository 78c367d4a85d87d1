package app.launcher;

public class EventEmitter {
    public EventPump platform;
}
