/*
 * Builds a ScreenStackInitializer by pulling its four collaborators out of the scope passed as the
 * first argument; the singleton instance is what the dependency definitions use.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class DependencyFactory extends ArityFunction implements TwoArgFunction {
  /**
   * Arity 2 matches the two-argument invoke below.
   */
  public static final DependencyFactory instance = new DependencyFactory(2);

  @Override
  public final Object invoke(Object scopeArg, Object paramsArg) {
    Scope scope = (Scope)scopeArg;
    DefinitionParameters params = (DefinitionParameters)paramsArg;
    // Each collaborator is looked up by class key alone, with null qualifier and null parameters;
    // the definition parameters take no part in the result.
    return new ScreenStackInitializer((ActivityRef)scope.get(null, ClassKey.of(ActivityRef.class), null), (ScreenStackController)scope.get(null, ClassKey.of(ScreenStackController.class), null), (SharedPreferences)scope.get(null, ClassKey.of(SharedPreferences.class), null), (FourthSlotType)scope.get(null, ClassKey.of(FourthSlotType.class), null));
  }

  public DependencyFactory(int arity) {
    super(arity);
  }
}
