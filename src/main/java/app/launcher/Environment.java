package app.launcher;

/** Environment. */
public class Environment {
}
