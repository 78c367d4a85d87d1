package app.launcher;

public interface BindingEntry {
}
