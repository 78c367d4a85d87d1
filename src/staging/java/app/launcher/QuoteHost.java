package app.launcher;

/** QuoteHost. */
public class QuoteHost {
    // app/launcher/ActiveNotification.java:290  CoroutineLauncher.launch$default(host.scope, null, session, 3);
    public Object scope;
    // app/launcher/SwitchLambda2.java:778  ((QuoteHost) argument).refresh();
    public QuoteHost refresh() {
        throw new UnsupportedOperationException("QuoteHost: not written yet (A1)");
    }
}
