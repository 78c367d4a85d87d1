package app.launcher;

public class ChangeObserver {
}
