package app.launcher;

public final class IndexIterator extends IteratorBase {
    public int index = 0;
    public final int size;
    public final ByteSequence this$0;

    public IndexIterator(ByteSequence $outer) {
        this.this$0 = $outer;
        this.size = $outer.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
}
