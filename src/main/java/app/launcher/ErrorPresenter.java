package app.launcher;

public class ErrorPresenter {
}
