/*
 * A two-argument function object, shared through INSTANCE, that builds an AppServices by resolving
 * six dependencies from a Scope and passing them to its constructor.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class AppServicesFactory extends ArityFunction implements Function2<Object, Object, Object> {

   /**
    * Arity 2 matches the Function2 contract, so callers pass exactly the Scope and the
    * DefinitionParameters.
    */
   public static final AppServicesFactory INSTANCE = new AppServicesFactory(2);

   public AppServicesFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$single = (Scope) p1;
      // The parameters argument is cast but not used; every dependency comes from the scope
      // instead.
      DefinitionParameters it = (DefinitionParameters) p2;
      // Each lookup is keyed only by the Kotlin class, with null passed as the first and third
      // arguments to get.
      Context context = (Context) $this$single.get(null, Reflection.getOrCreateKotlinClass(Context.class), null);
      SharedPreferences prefs =
              (SharedPreferences)
                      $this$single.get(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
      Database db = (Database) $this$single.get(null, Reflection.getOrCreateKotlinClass(Database.class), null);
      Store store = (Store) $this$single.get(null, Reflection.getOrCreateKotlinClass(Store.class), null);
      IconPackRepository iconPackRepository =
              (IconPackRepository)
                      $this$single.get(null, Reflection.getOrCreateKotlinClass(IconPackRepository.class), null);
      // Arguments must follow the AppServices constructor order; the IconLoader is resolved inline
      // as the last argument, after the other five.
      return new AppServices(
              context,
              prefs,
              db,
              store,
              iconPackRepository,
              (IconLoader) $this$single.get(null, Reflection.getOrCreateKotlinClass(IconLoader.class), null));
   }
}
