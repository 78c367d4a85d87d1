package app.launcher;

import android.widget.EditText;

public final class AppHelpers {

    private AppHelpers() {
    }

    /** The field's text without leading and trailing blanks. */
    public static String getTrimmedText(EditText field) {
        return field.getText().toString().trim();
    }
}
