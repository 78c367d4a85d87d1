package app.launcher;

/** ToolbarAction. */
public class ToolbarAction {
    public String arg1;
    public boolean arg2;
    public int ic_ip_act_done;
    // app/launcher/BulkEditScreen.java:26  this.closeAction = new ToolbarAction(R.drawable.ic_ip_act_done, Strings.getString(R.string.button_close), false);
    public ToolbarAction(int ic_ip_act_done, String arg1, boolean arg2) {
        this.ic_ip_act_done = ic_ip_act_done;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
