package app.launcher;

/** IdRequest. */
public class IdRequest {
    // app/launcher/QueryTask.java:181  String requestId = ((IdRequest)o).id;
    public IdRequest id;
    // app/launcher/QueryTask.java:205  ConsentSettings updatedConsentSettings = ConsentSettings.fromDefault( 100, ((IdRequest)idRequest).source );
    public IdRequest source;
}
