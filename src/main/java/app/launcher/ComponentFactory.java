package app.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;

/**
 * Koin definition that builds a GroupedItem from six dependencies, each resolved from the given
 * scope.
 */
public final class ComponentFactory extends ArityFunction implements SuspendFunction {
  /**
   * Arity 2 matches invoke, which takes the scope and the parameters.
   */
  public static final ComponentFactory INSTANCE = new ComponentFactory(2);

  public ComponentFactory(int arity) {
    super(arity);
  }

  @Override public final Object invoke(Object p1, Object p2) {
    Scope scope = (Scope)p1;
    // The parameters are not used; every constructor argument comes from the scope.
    ParametersHolder it = (ParametersHolder)p2;
    return new GroupedItem((ItemSource)scope.get(null, ClassKey.of(ItemSource.class), null),
        (AppInfoProvider)scope.get(null, ClassKey.of(AppInfoProvider.class), null),
        (ThemeSource)scope.get(null, ClassKey.of(ThemeSource.class), null),
        (CoroutineScopeHolder)scope.get(null, ClassKey.of(CoroutineScopeHolder.class), null),
        (AnalyticsTracker)scope.get(null, ClassKey.of(AnalyticsTracker.class), null),
        (CoroutineScopeProvider)scope.get(null, ClassKey.of(CoroutineScopeProvider.class), null));
  }

  /** Shows the dialog that `build` returns (a DialogScope lambda) in the host's activity in front; nothing when none is. */
  public static void showDialog(AppHost host, Function0<?> build) {
    Activity activity = host.getActivity();
    if (activity == null) {
      return;
    }
    DialogScope dialog = new DialogScope(activity);
    // Set before the builder runs and before the dialog is shown.
    dialog.host = host;
    DialogBuilder.invoke(build.invoke(), dialog, null);
    dialog.show();
  }

  /** Starts the activity of the intent (a new task when the context is no activity); false when none can take it. */
  public static boolean start(Context context, Intent intent, Bundle options) {
    // Starting an activity from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, or
    // Android throws.
    if (!(context instanceof Activity)) {
      // The flag is added to the caller's own intent, so it stays set after this call.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    try {
      context.startActivity(intent, options);
      return true;
    } catch (ActivityNotFoundException e) {
      Log.w("ComponentFactory", "No activity for " + intent, e);
      return false;
    }
  }
}
