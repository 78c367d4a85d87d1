package app.launcher;

/** ConsentSettings. */
public class ConsentSettings {
    // app/launcher/QueryTask.java:203  if(currentConsentSettings.isGranted(analyticConsentType)){
    // app/launcher/QueryTask.java:206  if(updatedConsentSettings.isGranted(analyticConsentType)){
    public boolean isGranted(ConsentType p0) {
        throw new UnsupportedOperationException("ConsentSettings: not written yet (A1)");
    }
    // app/launcher/QueryTask.java:205  ConsentSettings updatedConsentSettings = ConsentSettings.fromDefault( 100, ((IdRequest)idRequest).source );
    public static ConsentSettings fromDefault(int p0, IdRequest p1) {
        throw new UnsupportedOperationException("ConsentSettings: not written yet (A1)");
    }
    // NOTE !! incompatible types: AnalyticsTaskHolder cannot be converted to ConsentSettings | app/launcher/QueryTask.java:200  ConsentSettings currentConsentSettings = ((AnalyticsTaskHolder) analyticsTaskHolder).getSettings(instanceId);
}
