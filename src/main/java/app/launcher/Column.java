package app.launcher;

public interface Column {
}
