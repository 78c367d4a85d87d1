package app.launcher;

public interface CallbackRegistry {
}
