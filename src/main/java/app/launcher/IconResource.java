package app.launcher;

public interface IconResource {
}
