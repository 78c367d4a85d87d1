package app.launcher;

/** ListItemView. */
public class ListItemView {
    public ItemHost arg0;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public ResultHolder arg1;
    /** True while the view's content is still loading. */
    public boolean loading;
    // app/launcher/ImageItemView.java:20  super(host, holder, dockSize.size, item.title, item.subtitle);
    public ListItemView(ItemHost arg0, ResultHolder arg1, Object arg2, Object arg3, Object arg4) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }
}
