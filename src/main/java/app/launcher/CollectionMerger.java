/*
 * Shared callback that adds the Dispatcher class to a Koin bean definition's secondary types, so
 * the bean can also be resolved as Dispatcher, and then returns Unit.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class CollectionMerger extends ArityFunction implements Callback {
   public static final CollectionMerger INSTANCE = new CollectionMerger(1);

   @Override
   public final Object invoke(Object arg) {
      BeanDefinition binding = (BeanDefinition)arg;
      Collection binds = (Collection)binding.getSecondaryTypes();
      binding.setSecondaryTypes(ListUtils.plus(ClassLookup.lookup(Dispatcher.class), binds));
      return Unit.INSTANCE;
   }

   public CollectionMerger(int arity) {
      super(arity);
   }
}
