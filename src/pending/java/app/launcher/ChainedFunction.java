/*
 * Callback that runs an inner callback on its argument first, then attaches a dispatch action to
 * sink. Kind 0 treats the argument as a DialogScope and adds DispatchAction(sink, 1) as a
 * listener; any other kind treats it as a PreferenceCategory bound through DialogHelper2 with
 * DispatchAction(sink, 0).
 */
package app.launcher;

import kotlin.Unit;

public final class ChainedFunction extends ArityFunction implements Callback {
   public final int kind;
   public final Callback inner;
   public final Dispatcher5 sink;

   public ChainedFunction(Callback inner, DialogDispatcher sink, int kind) {
      super(1);
      this.kind = kind;
      this.inner = inner;
      this.sink = sink;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit result = Unit.INSTANCE;
      switch(this.kind) {
      case 0:
         DialogScope scope = (DialogScope)arg;
         this.inner.invoke(scope);
         scope.addListener(new DispatchAction(this.sink, 1));
         return result;
      default:
         PreferenceCategory category = (PreferenceCategory)arg;
         this.inner.invoke(category);
         DialogHelper2.bind(category, new DispatchAction(this.sink, 0));
         return result;
      }
   }
}
