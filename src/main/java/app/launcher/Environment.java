package app.launcher;

public class Environment {
}
