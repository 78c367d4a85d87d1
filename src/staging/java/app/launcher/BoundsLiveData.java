package app.launcher;

/** BoundsLiveData. */
public class BoundsLiveData {
    // app/launcher/ScrollbarController.java:441  if (visibleRectData.hasObservers()) {
    // app/launcher/ScrollbarController.java:459  if (this.visibleRectData.hasObservers()) {
    public boolean hasObservers() {
        throw new UnsupportedOperationException("BoundsLiveData: not written yet (A1)");
    }
    // app/launcher/ScrollbarController.java:460  this.visibleRectData.setValue(null);
    public void setValue(Object p0) {
        throw new UnsupportedOperationException("BoundsLiveData: not written yet (A1)");
    }
}
