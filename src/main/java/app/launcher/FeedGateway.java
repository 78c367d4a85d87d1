/*
 * Gives access to a feed's scheduler and store, plus label formatting, path resolution, item
 * serialization and a value lookup that takes a Continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public interface FeedGateway {
    FeedScheduler getScheduler();

    CharSequence formatLabel(String text);

    FeedStore getStore();

    Object loadValue(String key, Continuation continuation);

    String resolvePath(String path);

    String serialize(LauncherItem launcherItem);
}
