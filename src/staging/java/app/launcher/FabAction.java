package app.launcher;

/** FabAction. */
public class FabAction {
    // app/launcher/DialogActionLambda.java:262  iconRes = action.iconRes;
    public Object iconRes;
    // app/launcher/DialogActionLambda.java:278  sequence = action.label;
    public Object label;
    public Object arg1;
    public boolean arg2;
    public int ic_ip_act_keyboard;
    // app/launcher/SearchFragment.java:166  this.keyboardButton = new FabAction(R.drawable.ic_ip_act_keyboard, null, false);
    public FabAction(int ic_ip_act_keyboard, Object arg1, boolean arg2) {
        this.ic_ip_act_keyboard = ic_ip_act_keyboard;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
