/*
 * Two-argument factory that treats its receiver as a Scope and builds a Record7 from seven
 * dependencies resolved from that scope. It is created with arity 2 to match invoke, and it leaves
 * the DefinitionParameters argument unread.
 */
package app.launcher;

public final class RecordFactory extends LambdaBase implements SuspendFunction {
    public static final RecordFactory INSTANCE = new RecordFactory(2);

    @Override
    public final Object invoke(Object receiver, Object argument) {
        DefinitionParameters parameters = (DefinitionParameters) argument;
        // Each dependency is looked up by its class key, with the other two get arguments null.
        // The order must match Record7's constructor parameters.
        return new Record7(
            (ConfigHolder2) ((Scope) receiver).get(null, ClassKey.get(ConfigHolder2.class), null),
            (Cache) ((Scope) receiver).get(null, ClassKey.get(Cache.class), null),
            (CoroutineScopeProvider) ((Scope) receiver).get(null, ClassKey.get(CoroutineScopeProvider.class), null),
            (ManagedProfileListener) ((Scope) receiver).get(null, ClassKey.get(ManagedProfileListener.class), null),
            (HostContext) ((Scope) receiver).get(null, ClassKey.get(HostContext.class), null),
            (ErrorHandler) ((Scope) receiver).get(null, ClassKey.get(ErrorHandler.class), null),
            (Dispatcher) ((Scope) receiver).get(null, ClassKey.get(Dispatcher.class), null)
        );
    }

    public RecordFactory(int arity) {
        super(arity);
    }
}
