package app.launcher;

/** BasePresenter. */
public class BasePresenter {
}
