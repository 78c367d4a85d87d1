package app.launcher;

public class ToolbarAction {
    public String arg1;
    public boolean arg2;
    public int ic_ip_act_done;
    public ToolbarAction(int ic_ip_act_done, String arg1, boolean arg2) {
        this.ic_ip_act_done = ic_ip_act_done;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
