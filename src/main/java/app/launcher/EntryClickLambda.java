package app.launcher;

/** EntryClickLambda. */
public class EntryClickLambda {
    public ChangelogEntry entry;
    public ChangelogHandler handler;
    public int arg1;
    // app/launcher/DialogActionLambda.java:614  new EntryClickLambda(handler, 13, entry), false, false, 100);
    public EntryClickLambda(ChangelogHandler handler, int arg1, ChangelogEntry entry) {
        this.handler = handler;
        this.arg1 = arg1;
        this.entry = entry;
    }
}
