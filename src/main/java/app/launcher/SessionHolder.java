package app.launcher;

import android.app.Activity;

/** The purchase session of an activity: the catalog it buys from, its analytics and the slot it was opened for. */
public class SessionHolder {
    public final Activity activityContext;
    public final ProductCatalog catalog;
    public final Object analytics;
    public final Object slotType;
    public Object host;

    public SessionHolder(Activity activityContext, ProductCatalog catalog, Object analytics, Object slotType) {
        this.activityContext = activityContext;
        this.catalog = catalog;
        this.analytics = analytics;
        this.slotType = slotType;
    }
}
