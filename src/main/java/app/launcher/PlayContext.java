package app.launcher;

import android.content.Context;
import android.content.Intent;

/** The app's side of the Play Store's in-app review service: the app's package and the connection to the service. */
public class PlayContext {
    /** The action the Play Store's review service is bound with. */
    public static final String REVIEW_SERVICE = "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE";

    public Context context4;
    /** The connection, or null when the (official) Play Store app is not installed. */
    public final ReviewConnection connection;

    public PlayContext(Context context4) {
        this.context4 = context4;
        Intent intent = new Intent(REVIEW_SERVICE).setPackage("com.android.vending");
        boolean installed = !context4.getPackageManager().queryIntentServices(intent, 0).isEmpty();
        this.connection = installed ? new ReviewConnection() : null;
    }

    public String getPackageName() {
        return context4.getPackageName();
    }
}
