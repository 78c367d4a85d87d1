package app.launcher;

public interface EventReporter {
}
