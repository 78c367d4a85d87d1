package app.launcher;

/** UsageOverlayDialog. */
public class UsageOverlayDialog {
}
