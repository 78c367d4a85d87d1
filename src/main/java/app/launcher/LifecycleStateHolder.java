package app.launcher;

import androidx.lifecycle.LifecycleRegistry;

/** The process-wide lifecycle: how many activities are started and resumed, and the registry it dispatches to. */
public final class LifecycleStateHolder {
    public final LifecycleRegistry registry;
    public int startedCount;
    public int resumedCount;
    public boolean paused = true;
    public boolean stopped = true;

    public LifecycleStateHolder(LifecycleRegistry registry) {
        this.registry = registry;
    }
}
