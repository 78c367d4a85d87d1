package app.launcher;

public class FallbackSource {
}
