package app.launcher;

/**
 * Supplies a value each time it is asked (a factory of views, items); run as an action (an icon's fallback that the
 * icon loader hands on), it gives that value.
 */
public interface Supplier extends PromiseResolveAction {
    Object get();

    @Override
    default Object execute() {
        return get();
    }
}
