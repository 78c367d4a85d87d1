package app.launcher;

/** The key of a dialog sheet's button row: rows sort by the button's place. */
public final class ButtonItem implements OrderedItem {
    public final DialogButtons button;

    public ButtonItem(DialogButtons button) {
        this.button = button;
    }

    @Override
    public int compareTo(Object other) {
        return button.compareTo(((ButtonItem) other).button);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ButtonItem && ((ButtonItem) other).button == button;
    }

    @Override
    public int hashCode() {
        return button.hashCode();
    }
}
