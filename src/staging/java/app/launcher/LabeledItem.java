package app.launcher;

/** LabeledItem. */
public class LabeledItem {
    // app/launcher/WallpaperCollectionLambda.java:281  .setText(((LabeledItem) firstArg).label);
    public LabeledItem label;
}
