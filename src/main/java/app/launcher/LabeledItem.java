package app.launcher;

/** An item shown with a label (the item a dialog row stands for). */
public class LabeledItem {
    public final CharSequence label;

    public LabeledItem(CharSequence label) {
        this.label = label;
    }
}
