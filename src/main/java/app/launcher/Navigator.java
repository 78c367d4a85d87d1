package app.launcher;

public class Navigator {
}
