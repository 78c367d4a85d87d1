package app.launcher;

/** The dialog that shows icon suggestions for the state it was opened from (its host); clicking one applies it and closes the dialog. */
public abstract class IconSuggestionHost extends HostedAction {
    protected IconSuggestionHost(Object host) {
        super(host);
    }
}
