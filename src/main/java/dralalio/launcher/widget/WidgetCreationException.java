package dralalio.launcher.widget;

/** A widget could not be created: the step that failed (1 binding, 2 the widget host, 3 the provider), a message and the cause. */
public class WidgetCreationException extends Exception {
    public final int reason;

    public WidgetCreationException(int reason, String message, Throwable cause) {
        super(message != null ? message : "widget creation failed (" + reason + ")", cause);
        this.reason = reason;
    }
}
