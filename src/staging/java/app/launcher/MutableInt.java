package app.launcher;

/** MutableInt. */
public class MutableInt {
    // app/launcher/WallpaperCollectionLambda.java:170  list.add(Integer.valueOf(index - counter.value));
    public Object value;
}
