/*
 * Static helper that forwards to AccessibilityRecord.setSource, making a view plus the child id n
 * the record's source.
 */
package app.launcher;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordHelper {
    public static void setSource(final AccessibilityRecord accessibilityRecord, final View view, final int n) {
        accessibilityRecord.setSource(view, n);
    }
}
