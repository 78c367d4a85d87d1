package app.launcher;

public final class NavigationController {
    public final Frame frame;

    public NavigationController(Frame frame) {
        this.frame = frame;
    }
}
