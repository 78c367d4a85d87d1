package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** WidgetScreen. */
public class WidgetScreen {
    // app/launcher/AssistantConfig.java:122  (screen == null ? null : screen).cleanupHandle(context, list2);
    public Object cleanupHandle(AppContextHolder p0, List p1) {
        throw new UnsupportedOperationException("WidgetScreen: not written yet (A1)");
    }
    // app/launcher/TaskRunnable.java:395  assistantConfig.currentScreenListener.refreshItemsForPackages(pendingUpdates, arrayList);
    public void refreshItemsForPackages(ArrayList p0, ArrayList p1) {
        throw new UnsupportedOperationException("WidgetScreen: not written yet (A1)");
    }
}
