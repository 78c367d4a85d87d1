package app.launcher;

/** ListHost. */
public class ListHost {
}
