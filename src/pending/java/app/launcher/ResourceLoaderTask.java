/*
 * Callable that loads one resource by type and key. It prefers the weakly held context and falls
 * back to a strongly held one once the weak reference has been cleared.
 */
package app.launcher;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ResourceLoaderTask implements Callable {
   public final WeakReference contextRef;
   public final Context fallbackContext;
   public final int resourceType;
   public final String resourceKey;

   public ResourceLoaderTask(WeakReference contextRef, Context fallbackContext, int resourceType, String resourceKey) {
      this.contextRef = contextRef;
      this.fallbackContext = fallbackContext;
      this.resourceType = resourceType;
      this.resourceKey = resourceKey;
   }

   @Override
   public final Object call() {
      Context context = (Context)this.contextRef.get();
      Context target = context;
      // If the weak reference is cleared, the fallback context is used; if that is also null, null
      // reaches ResourceLoader.load.
      if(context == null) {
         target = this.fallbackContext;
      }

      return ResourceLoader.load(this.resourceType, target, this.resourceKey);
   }
}
