/*
 * A shared two-argument factory that builds an IconSettingsStore, fetching its SharedPreferences,
 * Context and IconRepository from the dependency scope by type token; the second argument is
 * ignored.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class RepositoryFactory extends ArityFunction implements SuspendFunction {
   public static final RepositoryFactory INSTANCE = new RepositoryFactory(2);

   public RepositoryFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      DependencyScope dependencies = (DependencyScope)scope;
      return new IconSettingsStore((SharedPreferences)dependencies.get(null, TypeTokens.of(SharedPreferences.class), null), (Context)dependencies.get(null, TypeTokens.of(Context.class), null), (IconRepository)dependencies.get(null, TypeTokens.of(IconRepository.class), null));
   }
}
