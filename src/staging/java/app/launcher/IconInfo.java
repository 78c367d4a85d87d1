package app.launcher;

/** IconInfo. */
public class IconInfo {
}
