package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * The rename dialog's text field action: told the name typed, it answers whether the name can be saved (it is not
 * blank and not the name the item has now).
 */
public final class RenameAction implements Function1<Object, Object> {
    public final int kind;
    /** The name the item has now. */
    public final String current;

    public RenameAction(int kind, String current) {
        this.kind = kind;
        this.current = current;
    }

    @Override
    public Object invoke(Object typed) {
        String text = typed == null ? "" : typed.toString().trim();
        return !text.isEmpty() && !text.equals(current);
    }
}
