package app.launcher;

import android.content.Context;

public class AnalyticsTracker extends Analytics {
    public AnalyticsTracker(Context context) {
        super(context);
    }
}
