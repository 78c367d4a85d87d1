package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Joining items into texts. */
public final class FocusUtils {

    private FocusUtils() {
    }

    /**
     * The items joined by the separator between prefix and postfix; each item is shown through the transform.
     * Mask bits name the arguments left at their defaults: 2 prefix (""), 4 postfix (""), 32 transform (toString).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder();
        builder.append((mask & 2) != 0 || prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(separator);
            }
            first = false;
            Object shown = (mask & 32) != 0 || transform == null ? item : transform.invoke(item);
            builder.append(shown == null ? "null" : shown.toString());
        }
        builder.append((mask & 4) != 0 || postfix == null ? "" : postfix);
        return builder.toString();
    }

    /** The items as a list (a summary snapshot of what was iterated). */
    public static List summarize(Iterable items) {
        ArrayList list = new ArrayList();
        for (Iterator it = items.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }
}
