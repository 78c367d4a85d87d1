package app.launcher;

/** InitialStateViewModel. */
public class InitialStateViewModel {
}
