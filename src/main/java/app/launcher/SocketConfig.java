package app.launcher;

public interface SocketConfig {
}
