package app.launcher;

public class SharedState {
}
