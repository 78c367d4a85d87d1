package app.launcher;

public class EventBus {
}
