/*
 * A Provider whose get() chooses what to build by a selector id fixed at construction. Selector 0
 * wraps the module's context in a new ContextProvider, and any other id reads a Context from the
 * delegate and returns a new empty Marker3.
 */
package app.launcher;

import android.content.Context;

public final class ValueFactory implements Provider {
    public final int index;
    public final Provider delegate;

    public ValueFactory(ModuleHolder receiver, int selectorId) {
        this.index = selectorId;
        this.delegate = receiver;
    }

    @Override
    public final Object get() {
        int selectorId = this.index;
        Provider delegate = this.delegate;
        switch (selectorId) {
            case 0: {
                ModuleHolder module = (ModuleHolder) delegate;
                Context context = module.getContext();
                return new ContextProvider(context);
            }
            default: {
                // Here the delegate's get() must yield a Context, or the cast throws.
                Context context = (Context) delegate.get();
                Marker3 marker = new Marker3() {};
                context.getPackageName();
                return marker;
            }
        }
    }
}
