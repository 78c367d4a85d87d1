package app.launcher;

/** ToolbarPage. */
public class ToolbarPage {
    public CoroutineScopeProvider arg0;
    public Object arg1;
    public PageHost arg4;
    public boolean arg3;
    public int arg5;
    public int[] arg2;
    // app/launcher/SearchFragment.java:159  super(coroutineScopeProvider, PageType.SEARCH, new int[]{9}, false, pageHost, 8);
    public ToolbarPage(CoroutineScopeProvider arg0, Object arg1, int[] arg2, boolean arg3, PageHost arg4, int arg5) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }
}
