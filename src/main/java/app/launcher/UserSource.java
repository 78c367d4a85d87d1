package app.launcher;

public interface UserSource {
}
