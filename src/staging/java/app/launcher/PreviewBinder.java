package app.launcher;

import dralalio.launcher.shortcut.AddItemActivity;

/** PreviewBinder. */
public class PreviewBinder {
    public AddItemActivity activity;
    public int arg1;
    // app/launcher/IconCollector.java:171  dialog.setContentLayout(R.layout.dialog_content_widget_preview, new PreviewBinder(activity, 1));
    public PreviewBinder(AddItemActivity activity, int arg1) {
        this.activity = activity;
        this.arg1 = arg1;
    }
}
