package app.launcher;

import android.content.Context;
import android.util.TypedValue;

/** Theme lookups and the message formatting of argument checks. */
public final class SupportHelpers {
    private SupportHelpers() {
    }

    /** The theme's value of the attribute, or null when the theme does not set it. */
    public static TypedValue getTypedValue(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** The theme's value of an attribute a view needs; fails naming the view when the theme lacks it. */
    public static TypedValue getAttrTypedValue(int attr, Context context, String viewName) {
        TypedValue value = getTypedValue(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(viewName + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }

    /** Formats a template by replacing each "%s" in turn with the next argument (Guava's lenient format). */
    public static String format(String template, Object... args) {
        StringBuilder out = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) break;
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template, start, template.length());
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) out.append(", ").append(args[i++]);
            out.append(']');
        }
        return out.toString();
    }
}
