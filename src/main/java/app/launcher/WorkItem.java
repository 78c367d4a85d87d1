package app.launcher;

public class WorkItem {
}
