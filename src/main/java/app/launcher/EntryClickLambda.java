package app.launcher;

public class EntryClickLambda {
    public ChangelogEntry entry;
    public ChangelogHandler handler;
    public int kind;
    public EntryClickLambda(ChangelogHandler handler, int kind, ChangelogEntry entry) {
        this.handler = handler;
        this.kind = kind;
        this.entry = entry;
    }
}
