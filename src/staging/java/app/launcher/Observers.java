package app.launcher;

/** Observers. */
public class Observers {
}
