/*
 * Factory function of arity two that builds ActionDependencies from a ComponentScope. invoke looks
 * up Payload, ActionListener, ContactsRepository and Clock in the scope by class, with null
 * qualifier and parameters. The DefinitionParameters argument is cast but not used. INSTANCE is
 * the shared instance.
 */
package app.launcher;

public final class MediaItemMapper extends LambdaBase implements SuspendFunction {
    public static final MediaItemMapper INSTANCE = new MediaItemMapper(2);

    public MediaItemMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentScope scope = (ComponentScope) obj;
        DefinitionParameters parametersOf = (DefinitionParameters) obj2;
        return new ActionDependencies((Payload) scope.get(null, Reflection.getOrCreateKotlinClass(Payload.class), null), (ActionListener) scope.get(null, Reflection.getOrCreateKotlinClass(ActionListener.class), null), (ContactsRepository) scope.get(null, Reflection.getOrCreateKotlinClass(ContactsRepository.class), null), (Clock) scope.get(null, Reflection.getOrCreateKotlinClass(Clock.class), null));
    }
}
