package app.launcher;

/** The state of a view tree (an overlay follows it). */
public interface ViewTreeState {
}
