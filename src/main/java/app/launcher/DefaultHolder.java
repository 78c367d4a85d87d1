package app.launcher;

import kotlin.jvm.functions.Function1;

/** How a constraint check is named in the log: by its class's simple name. */
public final class DefaultHolder {
    public static final Function1<Object, String> defaultValue = check -> check.getClass().getSimpleName();

    private DefaultHolder() {
    }
}
