package app.launcher;

/** The splash view model. */
public interface SplashViewModel {
    /** Sets the assistant app shown (null for none). */
    void setCurrent(Object assistant);
}
