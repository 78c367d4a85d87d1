package app.launcher;

public class ButtonAction {
    public Object listener;
    public Object arg1;
    public Object continuation;
    public int arg0;
    public int arg2;
    public ButtonAction(int arg0, Object continuation) {
        this.arg0 = arg0;
        this.continuation = continuation;
    }
    public ButtonAction(Object listener, Object arg1, int arg2) {
        this.listener = listener;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
