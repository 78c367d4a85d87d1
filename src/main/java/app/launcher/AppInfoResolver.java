/*
 * Adapts a set of launcher services and two lookup maps to the FeedGateway interface. The icon
 * loader serves both as the scheduler and as the source of item keys, and the store is returned as
 * given. Labels and components are plain map lookups by key. Value loading hands the component
 * found for the key to a LoadValueBlock run through CoroutineLauncher on the IO dispatcher.
 */
package app.launcher;

import android.content.ComponentName;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class AppInfoResolver implements FeedGateway {
   public final AppIconLoader context;
   public final FeedStore settings;
   public final Map labels;
   public final Map components;

   public AppInfoResolver(AppIconLoader context, FetchResult settings, Map labels, Map components) {
      this.context = context;
      this.settings = settings;
      this.labels = labels;
      this.components = components;
   }


   @Override
   public final FeedScheduler getScheduler() {
      return this.context;
   }

   @Override
   public final CharSequence formatLabel(String label) {
      return BundleFactory.createLabel(label, false);
   }

   @Override
   public final FeedStore getStore() {
      return this.settings;
   }

   @Override
   public final Object loadValue(String key, Continuation callback) {
      // A key missing from the map gives a null component, which is still passed on to
      // LoadValueBlock.
      ComponentName component = (ComponentName)this.components.get(key);
      return CoroutineLauncher.withContext(callback, DispatcherHolder.IO, new LoadValueBlock(this, key, component, null));
   }

   @Override
   public final String serialize(LauncherItem item) {
      String result;
      // Activity requests serialize to their component key and folders to the key for ":FOLDER";
      // any other item, including a ContextProvider2 that is not a folder, gives null.
      if(item instanceof ActivityRequest) {
         result = this.context.getComponentKey(((ActivityRequest) item).componentUser.component);
      } else {
         boolean isProvider = item instanceof ContextProvider2;
         result = null;
         if(isProvider) {
            if(!((ContextProvider2) item).isFolder()) {
               return result;
            }

            result = this.context.getKey(":FOLDER");
         }
      }

      return result;
   }

   @Override
   public final String resolvePath(String key) {
      return (String)this.labels.get(key);
   }
}
