package app.launcher;

import java.io.Closeable;

/** Static access to the app's dependency graph, and Kotlin's closeFinally for Java's `use` blocks. */
public class MemberProvider {
    /** The started graph. */
    public static Koin instance() {
        return common.KoinHolder.current();
    }

    public static Koin getInstance() {
        return instance();
    }

    /** Closes the resource; an exception from close is added to `cause` when there is one (else thrown). */
    public static void closeFinally(Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }

    /** Creates the graph's instances declared to be made at start (those not made yet). */
    public void load() {
        instance().koin.createEagerInstances();
    }
}
