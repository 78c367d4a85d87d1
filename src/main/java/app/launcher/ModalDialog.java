package app.launcher;

/** A modal dialog. */
public interface ModalDialog {
}
