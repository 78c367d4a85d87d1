package app.launcher;

public class ToolbarConfig {
    public Object arg2;
    public String query;
    public boolean arg1;
    public boolean arg3;
    public int arg4;
    public ToolbarConfig(String query, boolean arg1, Object arg2, boolean arg3, int arg4) {
        this.query = query;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }
}
