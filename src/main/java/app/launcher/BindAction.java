package app.launcher;

public class BindAction {
}
