package app.launcher;

import android.content.Context;

/** Builds the app-update component from the application context (set as `bridge`). */
public class ComponentBuilder {
    public Object bridge;
    public int kind;
    public int variant;
    public ComponentBuilder(int kind, int variant) {
        this.kind = kind;
        this.variant = variant;
    }

    /** The component; its provider makes the update manager once. */
    public FirstStartParams build() {
        Object source = bridge instanceof PlayerBridge ? ((PlayerBridge) bridge).delegate : bridge;
        if (!(source instanceof Context)) {
            throw new IllegalStateException("ComponentBuilder: the application context must be set");
        }
        final Context context = (Context) source;
        return new FirstStartParams(new InstanceProvider() {
            private BackendPlayer manager;

            @Override
            public synchronized Object get() {
                if (manager == null) {
                    manager = new BackendPlayer(context);
                }
                return manager;
            }
        });
    }
}
