/*
 * Static helpers that set or read an AccessibilityEvent's content change types by passing the call
 * straight through to the event.
 */
package app.launcher;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityEventUtils {

    public static void setContentChangeTypes(AccessibilityEvent event, int flags) {
        event.setContentChangeTypes(flags);
    }

    public static int getContentChangeTypes(AccessibilityEvent event) {
        return event.getContentChangeTypes();
    }
}
