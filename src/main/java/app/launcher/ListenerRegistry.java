package app.launcher;

public interface ListenerRegistry {
}
