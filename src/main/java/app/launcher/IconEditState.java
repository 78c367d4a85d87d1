package app.launcher;

public final class IconEditState {
    public final Dispatcher dispatcher;

    public IconEditState(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
