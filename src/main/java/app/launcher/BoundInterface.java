package app.launcher;

public interface BoundInterface {
}
