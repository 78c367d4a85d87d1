/*
 * Runs one of two calls on a widget host view when posted. A classId of 0 calls refresh on the
 * instance, and any other value passes the view to the static handleUpdate.
 */
package app.launcher;

public final class DispatchRunnable implements Runnable {
    // Selects which host view call this runnable performs.
    public final int classId;
    public final WidgetHostView hostView;

    public DispatchRunnable(WidgetHostView widgetHostView, int i) {
        this.classId = i;
        this.hostView = widgetHostView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        WidgetHostView widgetHostView = this.hostView;
        switch (i) {
            case 0:
                widgetHostView.refresh();
                return;
            default:
                WidgetHostView.handleUpdate(widgetHostView);
                return;
        }
    }
}
