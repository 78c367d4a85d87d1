package app.launcher;

/** CollectOptions. */
public class CollectOptions {
}
