package app.launcher;

/** The stage of an image list's loading: shown as loaded (DEFAULT), loading ahead (PRELOADING), or fading in. */
public enum ImageLoadStage {
    // app/launcher/ImageItemView.java:67  this.adapter.setStage(ImageLoadStage.DEFAULT);
    DEFAULT,
    // app/launcher/ImageItemView.java:59  this.adapter.setStage(ImageLoadStage.PRELOADING);
    PRELOADING,
    ANIMATING_IN
}
