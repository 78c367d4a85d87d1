package app.launcher;

import android.content.Context;

import java.util.List;

/** The apps used most in the last week, published for the home screen to show after the phone overuse survey. */
public final class UsageOverlayDialog {
    public final List<?> stats;
    public final Context context;
    public final IconRepository repository;

    public UsageOverlayDialog(List<?> stats, Context context, IconRepository repository) {
        this.stats = stats;
        this.context = context;
        this.repository = repository;
    }
}
