package app.launcher;

/** The host of the app's system-service observers (user manager, package and locale changes). */
public interface ServiceHost {
}
