package app.launcher;

import java.util.Collections;
import java.util.List;

/** The remote feature state the dock serves: whether the feature is on, and the changelog entries it announces. */
public final class AccessibilityState {
    public final boolean enabled;
    public final List items;

    public AccessibilityState(boolean enabled, List items) {
        this.enabled = enabled;
        this.items = items != null ? items : Collections.emptyList();
    }
}
