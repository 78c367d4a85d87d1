package app.launcher;

public class StatusBarEntry {
}
