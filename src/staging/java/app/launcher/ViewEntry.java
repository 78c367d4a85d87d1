package app.launcher;

/** ViewEntry. */
public class ViewEntry {
    public View arg0;
    // app/launcher/ItemViewHolder2.java:11  super(v);
    public ViewEntry(View arg0) {
        this.arg0 = arg0;
    }
}
