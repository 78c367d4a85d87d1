package app.launcher;

/** WorkItem. */
public class WorkItem {
}
