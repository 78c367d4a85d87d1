/*
 * Two-argument factory function that builds a PreferenceHolder by resolving its CoroutineScope,
 * SharedPreferences and ClockRepository from the Scope passed as the first argument. A single
 * shared INSTANCE is created with arity 2.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

public final class PreferencesFactory extends ArityFunction implements SuspendFunction {
  public static final PreferencesFactory INSTANCE = new PreferencesFactory(2);

  public PreferencesFactory(int arity) {
    super(arity);
  }

  @Override public final Object invoke(Object p1, Object p2) {
    Scope scope = (Scope)p1;
    DefinitionParameters it = (DefinitionParameters)p2;
    // Each dependency is looked up by class with a null qualifier, in the order the constructor
    // takes them.
    return new PreferenceHolder((CoroutineScope)scope.get(null, ClassKey.of(CoroutineScope.class), null),
        (SharedPreferences)scope.get(null, ClassKey.of(SharedPreferences.class), null),
        (ClockRepository)scope.get(null, ClassKey.of(ClockRepository.class), null));
  }
}
