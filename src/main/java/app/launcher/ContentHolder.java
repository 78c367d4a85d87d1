package app.launcher;

/** The changelog manager's companion (it holds nothing of its own). */
public final class ContentHolder {
}
