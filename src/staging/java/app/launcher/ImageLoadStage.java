package app.launcher;

/** ImageLoadStage. */
public class ImageLoadStage {
    // app/launcher/ImageItemView.java:67  this.adapter.setStage(ImageLoadStage.DEFAULT);
    public static Object DEFAULT;
    // app/launcher/ImageItemView.java:59  this.adapter.setStage(ImageLoadStage.PRELOADING);
    public static Object PRELOADING;
}
