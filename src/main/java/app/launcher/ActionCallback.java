/*
 * Callback interface that receives an event's timestamp, extras bundle, action string and target
 * string.
 */
package app.launcher;

import android.os.Bundle;

public interface ActionCallback {
    void onEvent(long timestamp, Bundle extras, String action, String target);
}
