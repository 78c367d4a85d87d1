/*
 * One static set of pending intents, shared across the whole process.
 */
package app.launcher;

import java.util.HashSet;

public final class PendingRegistry {
    public static final HashSet pendingIntents = new HashSet();
}
