package app.launcher;

public interface ConnectionCallback {
}
