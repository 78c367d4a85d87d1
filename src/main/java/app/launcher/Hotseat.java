package app.launcher;

/** Hotseat. */
public class Hotseat {
}
