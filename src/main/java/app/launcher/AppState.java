package app.launcher;

public class AppState {
    public Object addListener;
    public Object screenSource;
}
