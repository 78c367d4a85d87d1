/*
 * Observable that wraps each observer in an ObserverWrapper2 bound to this event and warns when
 * one is added while another is active. Wrappers from observeForever are kept in wrappers, so
 * removeObserver called with the caller's own observer can find and unregister them;
 * lifecycle-bound wrappers are not recorded.
 */
package app.launcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent extends ObservableData {
   public final AtomicBoolean pending = new AtomicBoolean(false);
   public final ArrayList wrappers;

   public SingleLiveEvent() {
      super();
      this.wrappers = new ArrayList(2);
   }

   @Override
   public final void observe(LifecycleOwner owner, Observer observer) {
      if(this.hasActiveObservers()) {
         Logger2.INSTANCE.warn("Multiple observers registered but only one will be notified of changes.");
      }

      super.observe(owner, new ObserverWrapper2(this, observer));
   }

   @Override
   public final void observeForever(Observer observer) {
      if(this.hasActiveObservers()) {
         Logger2.INSTANCE.warn("Multiple observers registered but only one will be notified of changes.");
      }

      ObserverWrapper2 wrapper = new ObserverWrapper2(this, observer);
      super.observeForever(wrapper);
      this.wrappers.add(wrapper);
   }

   @Override
   public final void removeObserver(Observer observer) {
      // Wrappers go straight to the superclass; any other observer is matched against recorded
      // wrappers by equality with their observer field.
      if(observer instanceof ObserverWrapper2) {
         super.removeObserver(observer);
      } else {
         ArrayList wrappers = this.wrappers;
         ArrayList matches = new ArrayList();
         Iterator iterator = wrappers.iterator();

         while(iterator.hasNext()) {
            Object wrapper = iterator.next();
            if(Intrinsics.areEqual(((ObserverWrapper2)wrapper).observer, observer)) {
               matches.add(wrapper);
            }
         }

         // Matches are gathered before removal so the list is not changed mid-iteration; an
         // observer added twice has every wrapper removed.
         if(!matches.isEmpty()) {
            wrappers.removeAll(matches);
            Iterator matchIterator = matches.iterator();

            while(matchIterator.hasNext()) {
               super.removeObserver((ObserverWrapper2)matchIterator.next());
            }
         }
      }

   }
}
