package app.launcher;

/** DbItem. */
public class DbItem {
    public Object arg11;
    public Object arg16;
    public Object arg17;
    public SortKey sortKey;
    public String arg2;
    public String arg5;
    public String arg6;
    public String link;
    public String normalizedTitle;
    public String targetPackage;
    public String title;
    public int arg0;
    public int arg10;
    public int arg13;
    public int arg14;
    public int arg15;
    public int arg18;
    public int arg19;
    public long arg12;
    public long serial;
    // app/launcher/DialogActionLambda.java:336  DbItem dbItem = new DbItem(0, targetPackage, "", serial, link, "", "", title, sortKey, normalizedTitle, 2,
    public DbItem(int arg0, String targetPackage, String arg2, long serial, String link, String arg5, String arg6, String title, SortKey sortKey, String normalizedTitle, int arg10, Object arg11, long arg12, int arg13, int arg14, int arg15, Object arg16, Object arg17, int arg18, int arg19) {
        this.arg0 = arg0;
        this.targetPackage = targetPackage;
        this.arg2 = arg2;
        this.serial = serial;
        this.link = link;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.title = title;
        this.sortKey = sortKey;
        this.normalizedTitle = normalizedTitle;
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.arg12 = arg12;
        this.arg13 = arg13;
        this.arg14 = arg14;
        this.arg15 = arg15;
        this.arg16 = arg16;
        this.arg17 = arg17;
        this.arg18 = arg18;
        this.arg19 = arg19;
    }
}
