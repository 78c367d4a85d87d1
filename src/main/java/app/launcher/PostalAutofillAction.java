/*
 * A three-argument callback held as a shared singleton. It marks the third argument, an EditText,
 * as a postal address field for autofill and ignores the other two.
 */
package app.launcher;

import android.widget.EditText;
import kotlin.Unit;

public final class PostalAutofillAction extends LambdaBase implements SuspendFunction3 {

    public static final PostalAutofillAction INSTANCE = new PostalAutofillAction(3);

    public PostalAutofillAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object dialogSheet, Object inputLayout, Object editText) {
        EditText text = (EditText) editText;
        // setAutofillHints only exists from Android O, so older devices skip it and still get
        // Unit.
        if (BuildFlags.IS_O_PLUS) {
            text.setAutofillHints("postalAddress");
        }
        return Unit.INSTANCE;
    }
}
