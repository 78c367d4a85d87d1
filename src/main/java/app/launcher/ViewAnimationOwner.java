package app.launcher;

public class ViewAnimationOwner {
    public final Object instance;

    public ViewAnimationOwner(Object instance) {
        this.instance = instance;
    }
}
