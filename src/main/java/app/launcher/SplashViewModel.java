package app.launcher;

public interface SplashViewModel {
    /** Sets the assistant app shown (null for none). */
    void setCurrent(Object assistant);
}
