package app.launcher;

public interface DialogArgument {
}
