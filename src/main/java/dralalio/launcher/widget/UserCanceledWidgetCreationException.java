package dralalio.launcher.widget;

/** The user canceled the widget's binding or configuration. */
public class UserCanceledWidgetCreationException extends WidgetCreationException {
    public UserCanceledWidgetCreationException(int reason) {
        super(reason, "canceled by the user", null);
    }
}
