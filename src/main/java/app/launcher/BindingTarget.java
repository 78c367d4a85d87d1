package app.launcher;

public interface BindingTarget {
}
