/*
 * Shared provider whose get returns the value of a LazyValue built from a DefaultFactory, cast to
 * ServiceInstance.
 */
package app.launcher;

public final class LazyHolder implements Provider {
   public static final LazyHolder INSTANCE = new LazyHolder();
   public final LazyValue holder;

   public LazyHolder() {
      DefaultFactory factory = new DefaultFactory();
      this.holder = new LazyValue(factory);
   }

   @Override
   public final Object get() {
      return (ServiceInstance)this.holder.value;
   }
}
