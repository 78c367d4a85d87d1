package app.launcher;

/** IndexComparator. */
public class IndexComparator {
    public int arg0;
    // app/launcher/ItemStore.java:56  this.indexComparator = new IndexComparator(27);
    public IndexComparator(int arg0) {
        this.arg0 = arg0;
    }
}
