package app.launcher;

public interface Worker {
}
