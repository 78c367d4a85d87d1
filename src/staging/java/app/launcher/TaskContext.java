package app.launcher;

/** TaskContext. */
public class TaskContext {
}
