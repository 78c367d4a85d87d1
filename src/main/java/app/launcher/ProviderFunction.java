/*
 * A two-argument factory: it resolves a ServiceComponent from the Scope given first, with null
 * qualifier and parameters, and wraps it in a ServiceBinder. The second argument is ignored.
 */
package app.launcher;

public final class ProviderFunction extends LambdaBase implements SuspendFunction {
    public static final ProviderFunction INSTANCE = new ProviderFunction(2);

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return new ServiceBinder((ServiceComponent) ((Scope) o).resolve(null, ClassKey.find(ServiceComponent.class), null));
    }

    public ProviderFunction(final int arity) {
        super(arity);
    }
}
