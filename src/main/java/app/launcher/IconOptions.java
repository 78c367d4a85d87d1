package app.launcher;

public interface IconOptions {
}
