package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** Reloads content when a system setting it shows changed (a second later, so that changes settle). */
public abstract class ContentRefresher implements RefreshHost {
    public final CoroutineScope scope;

    public ContentRefresher(CoroutineScope scope) {
        this.scope = scope;
    }
}
