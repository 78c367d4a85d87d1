package app.launcher;

/** Registration. */
public class Registration {
}
