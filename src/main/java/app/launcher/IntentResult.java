/*
 * Immutable pair of an activity result code and its data Intent.
 */
package app.launcher;

import android.content.Intent;

public final class IntentResult {
    public final int resultCode;
    public final Intent data;

    /**
     * The Intent comes first and the code second, the reverse of the field order.
     */
    public IntentResult(Intent intent, int i) {
        this.resultCode = i;
        this.data = intent;
    }
}
