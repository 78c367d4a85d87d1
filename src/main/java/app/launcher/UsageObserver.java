package app.launcher;

import java.util.Set;

/** Hears which tracked apps started or stopped being used (package names), and which are in use now. */
public interface UsageObserver {
    void onUsageSetsChanged(Set<String> added, Set<String> removed, Set<String> running);
}
