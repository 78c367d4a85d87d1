package app.launcher;

/** Purchase. */
public class Purchase {
    // app/launcher/WallpaperCollectionLambda.java:143  || (orderId = purchase.orderId) == null) {
    public boolean orderId;
}
