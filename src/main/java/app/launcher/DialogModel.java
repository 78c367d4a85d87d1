package app.launcher;

/** What a dialog popup shows; it is told which dialog shows it. */
public interface DialogModel {
    /** The dialog that shows this model (its dismiss closes it). */
    default void attach(DialogHost host) {
    }
}
