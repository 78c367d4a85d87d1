package app.launcher;

public class Registration {
}
