package app.launcher;

import android.content.SharedPreferences;

public final class DependencyFactory extends ArityFunction implements TwoArgFunction {
  public static final DependencyFactory instance = new DependencyFactory(2);

  @Override
  public final Object invoke(Object scopeArg, Object paramsArg) {
    ComponentScope scope = (ComponentScope)scopeArg;
    FactoryParams params = (FactoryParams)paramsArg;
    return new ScreenStackInitializer((ActivityRef)scope.get(null, ClassRefs.of(ActivityRef.class), null), (ScreenStackController)scope.get(null, ClassRefs.of(ScreenStackController.class), null), (SharedPreferences)scope.get(null, ClassRefs.of(SharedPreferences.class), null), (FourthSlotType)scope.get(null, ClassRefs.of(FourthSlotType.class), null));
  }

  public DependencyFactory(int arity) {
    super(arity);
  }
}
