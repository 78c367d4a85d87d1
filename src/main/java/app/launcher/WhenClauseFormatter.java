/*
 * Formats a notification category as one SQL CASE branch that maps its string form to its integer.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

public final class WhenClauseFormatter extends LambdaBase implements Callback {
    public static final WhenClauseFormatter INSTANCE = new WhenClauseFormatter(1);

    public WhenClauseFormatter(int i) {
        super(i);
    }

    @Override // app.launcher.Callback
    public final Object invoke(Object notificationCategory) {
        NotificationCategory notificationCategory2 = (NotificationCategory) notificationCategory;
        // For a category whose string is abc and whose int is 4, the result is WHEN 'abc' THEN 4.
        return "WHEN '" + notificationCategory2.getAsString() + "' THEN " + notificationCategory2.getAsInt();
    }
}
