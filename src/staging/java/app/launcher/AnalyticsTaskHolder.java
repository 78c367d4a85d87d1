package app.launcher;

/** AnalyticsTaskHolder. */
public class AnalyticsTaskHolder {
    // app/launcher/QueryTask.java:191  AnalyticsTaskHolder.checkInitialized(dataStore);
    public static void checkInitialized(LocalDataStore p0) {
        throw new UnsupportedOperationException("AnalyticsTaskHolder: not written yet (A1)");
    }
    // app/launcher/QueryTask.java:208  ConsentKey someconsentKey = ((AnalyticsTaskHolder) analyticsTaskHolder).getInstanceId( (IdRequest)idRequest );
    public AnalyticsTaskHolder getInstanceId(IdRequest p0) {
        throw new UnsupportedOperationException("AnalyticsTaskHolder: not written yet (A1)");
    }
    // app/launcher/QueryTask.java:200  ConsentSettings currentConsentSettings = ((AnalyticsTaskHolder) analyticsTaskHolder).getSettings(instanceId);
    public AnalyticsTaskHolder getSettings(String p0) {
        throw new UnsupportedOperationException("AnalyticsTaskHolder: not written yet (A1)");
    }
    // app/launcher/QueryTask.java:214  ((AnalyticsTaskHolder) analyticsTaskHolder).logger().logger.log("Analytics storage consent denied. Returning null app instance id");
    // app/launcher/QueryTask.java:221  ((AnalyticsTaskHolder) analyticsTaskHolder).logger().logger.log("Analytics storage consent denied. Returning null app instance id");
    public AnalyticsTaskHolder logger() {
        throw new UnsupportedOperationException("AnalyticsTaskHolder: not written yet (A1)");
    }
}
