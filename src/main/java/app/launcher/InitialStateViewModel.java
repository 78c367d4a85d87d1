package app.launcher;

public class InitialStateViewModel {
}
