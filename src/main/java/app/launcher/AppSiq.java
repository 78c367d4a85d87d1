package app.launcher;

public interface AppSiq {
}
