package app.launcher;

/** IndexRange. */
public class IndexRange extends IndexProgression {
    // app/launcher/DialogActionLambda.java:167  Object empty = IndexRange.EMPTY;
    public static Object EMPTY;
    public int arg0;
    public int arg2;
    public int length;
    // app/launcher/DialogActionLambda.java:169  IndexProgression range = new IndexRange(0, length, 1);
    public IndexRange(int arg0, int length, int arg2) {
        this.arg0 = arg0;
        this.length = length;
        this.arg2 = arg2;
    }
}
