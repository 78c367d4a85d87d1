package app.launcher;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The rename dialog's "done" action on its text field: an empty field gets the item's current name back. */
public final class ValidateAction implements Function1<Object, Object> {
    public final int kind;
    /** The name the item has now. */
    public final String current;

    public ValidateAction(int kind, String current) {
        this.kind = kind;
        this.current = current;
    }

    @Override
    public Object invoke(Object field) {
        if (field instanceof EditText) {
            EditText editText = (EditText) field;
            if (editText.getText() == null || editText.getText().toString().trim().isEmpty()) {
                editText.setText(current);
                if (current != null) {
                    editText.setSelection(current.length());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
