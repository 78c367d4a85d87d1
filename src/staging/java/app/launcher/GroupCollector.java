package app.launcher;

/** GroupCollector. */
public class GroupCollector {
}
