package app.launcher;

/** What opened a changelog entry: the analytics source its events are counted for. */
public class UpScroller {
    public final Object handler;

    public UpScroller(Object handler) {
        this.handler = handler;
    }
}
