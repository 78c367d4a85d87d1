package app.launcher;

/** ContactSearchSettingsStore. */
public class ContactSearchSettingsStore {
    // app/launcher/ListProvider.java:160  if (!controller.attached) {
    public boolean attached;
    // app/launcher/ListProvider.java:161  if (!EqualityUtils.areEqual(controller.stateLiveData.getValue(), controller.fallback)) {
    public Object fallback;
    // app/launcher/ListProvider.java:167  controller.owner = this;
    public Object owner;
    // app/launcher/ListProvider.java:161  if (!EqualityUtils.areEqual(controller.stateLiveData.getValue(), controller.fallback)) {
    public boolean stateLiveData;
    // app/launcher/ListProvider.java:154  getController().sync();
    public void sync() {
        throw new UnsupportedOperationException("ContactSearchSettingsStore: not written yet (A1)");
    }
}
