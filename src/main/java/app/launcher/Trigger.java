package app.launcher;

import android.os.Bundle;

/** A trigger to register with the measurement service: its name, parameters and when it was created. */
public final class Trigger {
    public final String name;
    public final Bundle params;
    public final long createdMillis;

    public Trigger(String name, Bundle params, long createdMillis) {
        this.name = name;
        this.params = params;
        this.createdMillis = createdMillis;
    }
}
