package app.launcher;

import kotlin.jvm.functions.Function1;

/** How a list of app labels is joined into a notification summary: each label as it is. */
public class JoinStyle {
    public static final Function1<Object, CharSequence> LABELS = label -> String.valueOf(label);
}
