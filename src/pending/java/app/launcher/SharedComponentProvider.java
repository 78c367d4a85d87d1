/*
 * Provides one shared instance that exposes, cast to SharedComponent, the value of a
 * CoroutineSingleton built around a SharedComponentFactory.
 */
package app.launcher;

public final class SharedComponentProvider implements TargetTypeStore {
   public static final SharedComponentProvider INSTANCE = new SharedComponentProvider();
   public final CoroutineSingleton delegate;

   public SharedComponentProvider() {
      SharedComponentFactory factory = new SharedComponentFactory();
      delegate = new CoroutineSingleton(factory);
   }

   // Resolves the shared instance and fails if it is null.
   public static void ensureLoaded() {
      ((SharedComponent) INSTANCE.get()).getClass();
   }

    @Override
    public final Object get() {
      // Returns the delegate's current value; a value that is not a SharedComponent throws
      // ClassCastException.
      return (SharedComponent) delegate.value;
   }
}
