package app.launcher;

public class SharedState {
    public static final SharedState DEFAULT = new SharedState();
}
