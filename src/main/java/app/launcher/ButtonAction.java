package app.launcher;

public class ButtonAction {
    public Object listener;
    public Object continuation;
    public int kind;
    public ButtonAction(int kind, Object continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }
    public ButtonAction(Object listener, Object continuation, int kind) {
        this.listener = listener;
        this.continuation = continuation;
        this.kind = kind;
    }
}
