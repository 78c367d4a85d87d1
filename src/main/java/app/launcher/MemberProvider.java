package app.launcher;

import java.io.Closeable;

/** Static access to the app's dependency graph, and Kotlin's closeFinally for Java's `use` blocks. */
public class MemberProvider {
    // app/launcher/AppListViewModel.java:17  return MemberProvider.instance();
    /** The started graph. */
    public static Koin instance() {
        return common.KoinHolder.current();
    }

    // app/launcher/TaskRunnable2.java:69  MemberProvider.getInstance().container.resolver.resolve(...)
    public static Koin getInstance() {
        return instance();
    }

    // app/launcher/BackupRepositoryImpl.java:88  MemberProvider.closeFinally(db, th);
    /** Closes the resource; an exception from close is added to `cause` when there is one (else thrown). */
    public static void closeFinally(Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }

    // app/launcher/SecretCommandHandler.kt:253  get<MemberProvider>().load()
    /** Creates the graph's instances declared to be made at start (those not made yet). */
    public void load() {
        instance().koin.createEagerInstances();
    }
}
