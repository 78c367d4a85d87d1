package app.launcher;

import java.util.List;

public class IconListResult {
    public List appList;
    public List listState;
    public IconListResult(List appList, List listState) {
        this.appList = appList;
        this.listState = listState;
    }
}
