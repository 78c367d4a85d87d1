package common;

import android.appwidget.AppWidgetHost;
import android.content.Context;

/** The launcher's app widget host; it listens for widget updates while the home screen is started. */
public final class WidgetStore {
    public static final int HOST_ID = 1024;

    public final AppWidgetHost host;

    public WidgetStore(Context context) {
        this.host = new AppWidgetHost(context.getApplicationContext() != null ? context.getApplicationContext() : context, HOST_ID);
    }

    public void startListening() {
        try {
            host.startListening();
        } catch (RuntimeException e) {
            Logging.logger.log("widget host: " + e);
        }
    }

    public void stopListening() {
        try {
            host.stopListening();
        } catch (RuntimeException e) {
            Logging.logger.log("widget host: " + e);
        }
    }
}
