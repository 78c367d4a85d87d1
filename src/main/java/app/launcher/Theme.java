package app.launcher;

public interface Theme {
}
