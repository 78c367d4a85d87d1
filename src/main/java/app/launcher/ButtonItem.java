package app.launcher;

/** The key of a dialog sheet's button row: rows sort by the button's place. */
public final class ButtonItem extends OrdinalComparable {
    public final DialogButtons button;

    public ButtonItem(DialogButtons button) {
        super(button);
        this.button = button;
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
