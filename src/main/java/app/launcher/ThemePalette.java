package app.launcher;

public interface ThemePalette {
}
