package app.launcher;

/** BindAction. */
public class BindAction {
}
