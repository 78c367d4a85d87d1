/*
 * Three-argument suspend lambda behind dialog toggle callbacks, switched on variant: it saves or
 * acts on an analytics opt-in, launches a dialog action task, or enables or disables contact
 * search. invoke receives the dialog sheet, a second argument and the continuation, builds a fresh
 * instance carrying the sheet and flag, then runs its body at once without suspending, so the
 * instance invoke is called on keeps its own fields.
 */
package app.launcher;

import android.view.View;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchSettingsAction extends SuspendLambda implements SuspendFunction3 {
   // Selects the action: 0 = analytics setting, 1 = dialog action, otherwise contact search setting
   public final int variant;
   public final Object target;
   /**
    * Assigned by create for variants 0 and 2; the DialogActionHost constructor sets it for variant
    * 1.
    */
   public boolean enabled;
   /**
    * The dialog sheet passed to invoke, copied onto each fresh instance before its body runs.
    */
   public SimpleDialogSheet scope;

   @Override
   public final Object invokeSuspend(Object obj) {
      Unit unit = Unit.INSTANCE;
      int variant = this.variant;
      Object target = this.target;
      switch (variant) {
         case 0: {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            SimpleDialogSheet simpleDialogSheet = this.scope;
            boolean enabled = this.enabled;
            NotificationStore store = (NotificationStore) target;
            // The preference is written first in both directions; turning analytics off also
            // starts AnalyticsDisabledTask on the store's coroutine scope.
            PreferenceUtils.putBoolean(((AppDependencies) store.appContainer).preferences,
                  "dralalio.launcher.key.ANALYTICS", enabled);
            if (!enabled) {
               AnalyticsDisabledTask task = new AnalyticsDisabledTask(store, simpleDialogSheet, null);
               BuildersKt.launch$default(store.coroutineScope, null, task, 3);
            }
            return unit;
         }
         case 1: {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            SimpleDialogSheet simpleDialogSheet = this.scope;
            DialogActionHost host = (DialogActionHost) target;
            // Only launches the task; the enabled flag fixed at construction is passed along
            // unchanged.
            BuildersKt.launch$default(host.coroutineScope, null,
                  new DialogActionTask(host, this.enabled, simpleDialogSheet, null), 3);
            return unit;
         }
         default: {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            SimpleDialogSheet simpleDialogSheet = this.scope;
            // Enabling goes through EnableContactSearchTask rather than writing the preference
            // here; disabling writes false directly with no task.
            if (this.enabled) {
               ContactSearchSettings settings = (ContactSearchSettings) target;
               BuildersKt.launch$default(settings.coroutineScope, null,
                     new EnableContactSearchTask(settings, simpleDialogSheet, null), 3);
            } else {
               PreferenceUtils.putBoolean(((ContactSearchSettings) target).preferences,
                     "dralalio.launcher.key.ENABLE_CONTACT_SEARCH", false);
            }
            return unit;
         }
      }
   }

   /**
    * Used by create for variants 0 and 2; enabled stays false and scope null until create assigns
    * them.
    */
   public SearchSettingsAction(Object target, Continuation continuation, int variant) {
      super(3, continuation);
      this.variant = variant;
      this.target = target;
   }

   public SearchSettingsAction(DialogActionHost host, boolean enabled, Continuation continuation) {
      super(3, continuation);
      this.variant = 1;
      this.target = host;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      switch (this.variant) {
         case 0:
            // The Boolean is unboxed into create's boolean parameter, so a null second argument
            // throws NullPointerException.
            return this.create((SimpleDialogSheet) obj, (Boolean) obj2, (Continuation) obj3);
         case 1: {
            SimpleDialogSheet sheet = (SimpleDialogSheet) obj;
            View view = (View) obj2;
            Continuation continuation = (Continuation) obj3;
            // Variant 1 bypasses create and copies the flag set at construction instead of taking
            // one from the arguments.
            SearchSettingsAction action = new SearchSettingsAction((DialogActionHost) this.target, this.enabled,
                  continuation);
            action.scope = sheet;
            Unit unit = Unit.INSTANCE;
            action.invokeSuspend(unit);
            return unit;
         }
         default:
            return this.create((SimpleDialogSheet) obj, (Boolean) obj2, (Continuation) obj3);
      }
   }

   /**
    * Only invoke's variant 0 and default branches reach here; any variant other than 0 builds a
    * variant 2 copy, which casts target to ContactSearchSettings.
    */
   public final Object create(SimpleDialogSheet sheet, boolean enabled, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (this.variant) {
         case 0: {
            SearchSettingsAction action = new SearchSettingsAction((NotificationStore) target, continuation, 0);
            action.scope = sheet;
            action.enabled = enabled;
            action.invokeSuspend(unit);
            return unit;
         }
         default: {
            SearchSettingsAction action = new SearchSettingsAction((ContactSearchSettings) target,
                  continuation, 2);
            action.scope = sheet;
            action.enabled = enabled;
            action.invokeSuspend(unit);
            return unit;
         }
      }
   }
}
