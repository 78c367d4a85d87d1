package app.launcher;

public final class PlaceholderHolder2 {

    public PlaceholderHolder2() {
    }
}
