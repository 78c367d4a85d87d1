/*
 * Immutable holder that bundles a coroutine scope, a SharedPreferences instance and a
 * ClockRepository. All three are set once by the constructor and exposed as public final fields.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

public final class PreferenceHolder {
    public final CoroutineScope context;
    public final SharedPreferences preferences;
    public final ClockRepository store;

    public PreferenceHolder(
        CoroutineScope context,
        SharedPreferences preferences,
        ClockRepository store
    ) {
        this.context = context;
        this.preferences = preferences;
        this.store = store;
    }
}
