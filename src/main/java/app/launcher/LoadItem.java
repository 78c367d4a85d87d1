package app.launcher;

/** An item being loaded. */
public interface LoadItem {
}
