/*
 * Singleton callback that turns an Intent into its URI string with toUri(0). It throws
 * EntityException instead when that string contains a newline, which the message calls a
 * separator.
 */
package app.launcher;

import android.content.Intent;

import dralalio.launcher.util.exception.EntityException;

public final class IntentUriMapper extends LambdaBase implements Callback {
    public static final IntentUriMapper INSTANCE = new IntentUriMapper(1);

    @Override
    public final Object invoke(Object intent) {
        String uri = ((Intent) intent).toUri(0);
        if (BlankCheck.contains(uri, "\n", false)) {
            throw new EntityException("Intent contains separator", null);
        }
        return uri;
    }

    public IntentUriMapper(int arity) {
        super(arity);
    }
}
