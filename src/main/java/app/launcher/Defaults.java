package app.launcher;

/** Defaults. */
public class Defaults {
}
