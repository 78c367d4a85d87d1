package app.launcher;

/** ConsentLambda. */
public class ConsentLambda {
    public CategorizationConsent consent;
    public int arg0;
    // app/launcher/DialogActionLambda.java:598  ConsentLambda cancelAction = new ConsentLambda(20, consent);
    public ConsentLambda(int arg0, CategorizationConsent consent) {
        this.arg0 = arg0;
        this.consent = consent;
    }
}
