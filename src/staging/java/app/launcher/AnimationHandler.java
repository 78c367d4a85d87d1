package app.launcher;

/** AnimationHandler. */
public class AnimationHandler {
    // app/launcher/WallpaperCollectionLambda.java:57  ((AnimationHandler) firstArg).listener
    public AnimationHandler listener;
    // app/launcher/WallpaperCollectionLambda.java:64  .onItemClick(holder, (SecondaryEntry) secondArg, view);
    public void onItemClick(SearchViewHolder p0, Object p1, View p2) {
        throw new UnsupportedOperationException("AnimationHandler: not written yet (A1)");
    }
}
