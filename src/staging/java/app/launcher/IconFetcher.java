package app.launcher;

/** IconFetcher. */
public class IconFetcher {
}
