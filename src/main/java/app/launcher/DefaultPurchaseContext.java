package app.launcher;

/** Where the purchase screen was opened from, and the promotion running then (if any). */
public final class DefaultPurchaseContext {
    public final String source;
    public Promotion promotion;

    public DefaultPurchaseContext(String source, Promotion promotion) {
        this.source = source;
        this.promotion = promotion;
    }

    /** A limited-time promotion: its texts, its picture and when it ends (millis since the epoch), if it does. */
    public static final class Promotion {
        public final CharSequence title;
        public final CharSequence description;
        public final int imageRes;
        public final Long endsAtMillis;

        public Promotion(CharSequence title, CharSequence description, int imageRes, Long endsAtMillis) {
            this.title = title;
            this.description = description;
            this.imageRes = imageRes;
            this.endsAtMillis = endsAtMillis;
        }
    }
}
