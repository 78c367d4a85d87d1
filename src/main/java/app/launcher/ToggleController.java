package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** The lock-screen action switch: its options and the scope enabling it runs in. */
public class ToggleController {
    public final Object options;
    public final CoroutineScope scope;

    public ToggleController(AppLinkOptions options, CoroutineScope scope) {
        this.options = options;
        this.scope = scope;
    }
}
