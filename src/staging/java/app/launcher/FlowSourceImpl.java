package app.launcher;

/** FlowSourceImpl. */
public class FlowSourceImpl {
}
