/*
 * Edits a Koin BeanDefinition in place: it takes the existing secondary types, removes the
 * ClassKey for ConfigEntry through ListUtils.removeClass and stores the remaining list back. Other
 * bindings are kept, and the action returns Unit.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class ClassFilterAction extends ArityFunction implements Callback {
    public static final ClassFilterAction INSTANCE = new ClassFilterAction(1);

    @Override
    public final Object invoke(final Object o) {
        final BeanDefinition $this$applyToSelf$0 = (BeanDefinition) o;
        Collection<ComponentEntry> binds = (Collection<ComponentEntry>) $this$applyToSelf$0.getSecondaryTypes();
        $this$applyToSelf$0.setSecondaryTypes(ListUtils.removeClass(ClassKey.of(ConfigEntry.class), binds));
        return Unit.INSTANCE;
    }

    public ClassFilterAction(int arity) {
        super(arity);
    }
}
