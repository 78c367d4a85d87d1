package common;

import app.launcher.Scope;

/** The graph's scope that a screen or component takes its dependencies from. */
public final class Injection {

    public static Scope scopeOf(Object owner) {
        return KoinHolder.current().scope;
    }
}
