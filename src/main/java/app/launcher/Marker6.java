package app.launcher;

/** Marker6. */
public class Marker6 {
}
