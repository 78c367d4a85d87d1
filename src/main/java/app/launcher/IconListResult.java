package app.launcher;

import java.util.List;

public class IconListResult {
    public List appList;
    public List arg1;
    public IconListResult(List appList, List arg1) {
        this.appList = appList;
        this.arg1 = arg1;
    }
}
