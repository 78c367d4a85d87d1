package app.launcher;

import android.content.Context;

/** The display facts of the app's context. */
public final class UiEnvironmentImpl implements UiEnvironment {
    public final Context context;

    public UiEnvironmentImpl(Context context) {
        this.context = context;
    }

    /** The density icons are loaded at. */
    @Override
    public int getIconDensity() {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
