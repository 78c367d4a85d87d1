package app.launcher;

import android.content.Context;

/** Works out an availability status for a minimum version (0 when available). */
public interface IdResolver {
    int resolveNewId(Context context, int minVersion);
}
