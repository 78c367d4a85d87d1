package app.launcher;

public interface AlphaConfig {
}
