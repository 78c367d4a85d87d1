/*
 * A shared one-argument function that lowercases a String using the locale-independent root
 * locale.
 */
package app.launcher;

import java.util.Locale;

public final class LowerCaseFunction extends ArityFunction implements Callback {
    public static final LowerCaseFunction instance = new LowerCaseFunction(1);

    public LowerCaseFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Locale.ROOT keeps the result the same on every device locale.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        return lowerCase;
    }
}
