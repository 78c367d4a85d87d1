/*
 * Two-argument factory that looks up a ConfigOwner in the given Scope and returns a new
 * ConfigHolder wrapping it.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WrapFunction extends Lambda implements Function2 {
    public static final WrapFunction INSTANCE = new WrapFunction(2);

    public WrapFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        DefinitionParameters noName_1 = (DefinitionParameters) parameters;
        // The qualifier and parameters passed to get are null, so the lookup is by class alone.
        return new ConfigHolder((ConfigOwner) $this$single.get(null, Reflection.getOrCreateKotlinClass(ConfigOwner.class), null));
    }
}
