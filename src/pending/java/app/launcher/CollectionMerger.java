package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class CollectionMerger extends ArityFunction implements Callback {
   public static final CollectionMerger INSTANCE = new CollectionMerger(1);

   @Override
   public final Object invoke(Object arg) {
      ProviderBinding binding = (ProviderBinding)arg;
      Collection binds = (Collection)binding.binds;
      binding.binds = ListUtils.plus(ClassLookup.lookup(Dispatcher.class), binds);
      return Unit.INSTANCE;
   }

   public CollectionMerger(int arity) {
      super(arity);
   }
}
