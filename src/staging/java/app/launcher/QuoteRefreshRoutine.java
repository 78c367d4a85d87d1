package app.launcher;

/** QuoteRefreshRoutine. */
public class QuoteRefreshRoutine {
    public Object continuation;
    public QuoteHost quoteHost;
    // app/launcher/ActiveNotification.java:515  QuoteRefreshRoutine happyDay = new QuoteRefreshRoutine(quoteHost, null);
    public QuoteRefreshRoutine(QuoteHost quoteHost, Object continuation) {
        this.quoteHost = quoteHost;
        this.continuation = continuation;
    }
}
