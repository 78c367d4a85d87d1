/*
 * Builds a ContextDependency from a Context and a Host that are looked up by class in the given
 * scope, ignoring the definition parameters. The single shared INSTANCE is created with arity two.
 */
package app.launcher;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextDependencyFactory extends Lambda implements Function2 {
    public static final ContextDependencyFactory INSTANCE = new ContextDependencyFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope)obj;
        DefinitionParameters parameters = (DefinitionParameters)obj2;
        return new ContextDependency((Context)scope.get(null, Reflection.getOrCreateKotlinClass(Context.class), null), (Host)scope.get(null, Reflection.getOrCreateKotlinClass(Host.class), null));
    }

    public ContextDependencyFactory(int i) {
        super(i);
    }
}
