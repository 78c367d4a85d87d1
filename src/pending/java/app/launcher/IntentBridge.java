/*
 * Activity result contract that passes its input through as the launch Intent and wraps the
 * returned Intent with its result code.
 */
package app.launcher;

import android.content.Intent;

public final class IntentBridge extends ResultContract {

    @Override
    public final Object parseResult(Intent intent, int i) {
        return new IntentResult(intent, i);
    }

    @Override
    public final Intent createIntent(Object obj) {
        // The input must already be an Intent; anything else fails the cast with
        // ClassCastException.
        return (Intent) obj;
    }
}
