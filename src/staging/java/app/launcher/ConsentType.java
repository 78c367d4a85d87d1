package app.launcher;

/** ConsentType. */
public class ConsentType {
    // app/launcher/QueryTask.java:202  ConsentType analyticConsentType = ConsentType.ANALYTICS_STORAGE;
    public static ConsentType ANALYTICS_STORAGE;
}
