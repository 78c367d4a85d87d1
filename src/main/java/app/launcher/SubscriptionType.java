/*
 * Purchase kinds, where subscription is true only for the yearly, monthly and default kinds.
 */
package app.launcher;

public enum SubscriptionType {
    NONE(false),
    SUB_YEARLY(true),
    SUB_MONTHLY(true),
    SUB_DEFAULT(true),
    EXTERNAL(false);
    public final boolean subscription;

    SubscriptionType(boolean z) {
        this.subscription = z;
    }
}
