package app.launcher;

/** StatusBarEntry. */
public class StatusBarEntry {
}
