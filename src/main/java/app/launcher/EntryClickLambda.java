package app.launcher;

public class EntryClickLambda {
    public ChangelogEntry entry;
    public ChangelogHandler handler;
    public int arg1;
    public EntryClickLambda(ChangelogHandler handler, int arg1, ChangelogEntry entry) {
        this.handler = handler;
        this.arg1 = arg1;
        this.entry = entry;
    }
}
