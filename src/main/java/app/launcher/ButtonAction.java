package app.launcher;

/** ButtonAction. */
public class ButtonAction {
    public Object listener;
    public Object arg1;
    public Object continuation;
    public int arg0;
    public int arg2;
    // app/launcher/DialogActionLambda.java:124  false, false, false, new ButtonAction(5, null), 30);
    public ButtonAction(int arg0, Object continuation) {
        this.arg0 = arg0;
        this.continuation = continuation;
    }
    // app/launcher/FeatureDialogFactory.java:44  DialogHelper2.addButton(dialogScope, context.getText(R.string.button_okay), null, true, false, false, new ButtonAction(listener, null, 0)
    public ButtonAction(Object listener, Object arg1, int arg2) {
        this.listener = listener;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
