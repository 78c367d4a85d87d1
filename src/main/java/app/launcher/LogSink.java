package app.launcher;

public interface LogSink {
}
