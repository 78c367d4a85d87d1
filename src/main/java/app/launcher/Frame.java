package app.launcher;

public interface Frame {
}
