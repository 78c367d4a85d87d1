package app.launcher;

/** IconScanBuffer. */
public class IconScanBuffer {
}
