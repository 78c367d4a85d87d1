package app.launcher;

import android.content.Context;

/** The module of the app's item graph: provides the application context its parameters were made with. */
public final class ModuleHolder implements Provider {
    public final ModuleParams params;

    public ModuleHolder(ModuleParams params) {
        this.params = params;
    }

    public Context getContext() {
        return (Context) params.value;
    }

    @Override
    public Object get() {
        return getContext();
    }
}
