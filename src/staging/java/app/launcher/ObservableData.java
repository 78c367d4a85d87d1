package app.launcher;

/** ObservableData. */
public class ObservableData {
    public Boolean arg0;
    // app/launcher/SettingsViewModel.java:34  this.toggleState = new ObservableData(Boolean.valueOf(initialFlag));
    public ObservableData(Boolean arg0) {
        this.arg0 = arg0;
    }
    // app/launcher/FabThemeController.java:33  if (!Intrinsics.areEqual(observableData.getValue(), itemList)) {
    // app/launcher/FabThemeController.java:42  if (!Intrinsics.areEqual(observableData2.getValue(), selectedItem)) {
    // app/launcher/FabThemeController.java:49  ActionItem action = (ActionItem) this.itemLiveData.getValue();
    public boolean getValue() {
        throw new UnsupportedOperationException("ObservableData: not written yet (A1)");
    }
    // app/launcher/FabThemeController.java:43  observableData2.setValue(selectedItem);
    public void setValue(Object p0) {
        throw new UnsupportedOperationException("ObservableData: not written yet (A1)");
    }
}
