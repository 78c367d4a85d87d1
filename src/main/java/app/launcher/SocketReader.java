package app.launcher;

public interface SocketReader {
}
