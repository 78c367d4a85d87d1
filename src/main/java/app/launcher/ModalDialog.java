package app.launcher;

public interface ModalDialog {
}
