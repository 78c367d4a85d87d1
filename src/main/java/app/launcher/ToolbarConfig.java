package app.launcher;

public class ToolbarConfig {
    public Object action;
    public String query;
    public boolean editable;
    public boolean queryChanged;
    public int mask;
    public ToolbarConfig(String query, boolean editable, Object action, boolean queryChanged, int mask) {
        this.query = query;
        this.editable = editable;
        this.action = action;
        this.queryChanged = queryChanged;
        this.mask = mask;
    }
}
