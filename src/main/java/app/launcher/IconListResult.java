package app.launcher;

import java.util.List;

/** IconListResult. */
public class IconListResult {
    public List appList;
    public List arg1;
    // app/launcher/SearchFragment.java:146  return new IconListResult(this.appList, EmptyLists.EMPTY);
    public IconListResult(List appList, List arg1) {
        this.appList = appList;
        this.arg1 = arg1;
    }
}
