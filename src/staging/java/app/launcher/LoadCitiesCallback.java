package app.launcher;

/** LoadCitiesCallback. */
public class LoadCitiesCallback {
}
