package app.launcher;

/** FirstStartState. */
public class FirstStartState {
}
