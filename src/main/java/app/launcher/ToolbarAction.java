package app.launcher;

public class ToolbarAction {
    public String description;
    public boolean tinted;
    public int ic_ip_act_done;
    public ToolbarAction(int ic_ip_act_done, String description, boolean tinted) {
        this.ic_ip_act_done = ic_ip_act_done;
        this.description = description;
        this.tinted = tinted;
    }
}
