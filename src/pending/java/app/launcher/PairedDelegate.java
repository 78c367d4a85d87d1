/*
 * Pairs two untyped references and reinterprets them in each method, so an instance works only
 * with the methods whose casts match what its constructor stored; any other call fails with
 * ClassCastException. The dispatch methods read secondary as a Result2, forward the phase to its
 * parent's manager dispatcher, then walk primary as a CopyOnWriteArrayList of callbacks. The entry
 * methods use primary as a lock object and secondary as a Map from EntryKey to EntryToken, which
 * the int constructor builds for most kinds. applyToAll runs two TreeMaps of evaluators in key
 * order. The remaining methods treat primary as a Callable, Constructor, Dialog, Handler or
 * Registry.
 */
package app.launcher;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds two objects whose meaning depends on the constructor and the methods used.
 */
public final class PairedDelegate implements PrimaryContract, ValueHolder3, ResultCallback3, AuxiliaryContract {
   /**
    * Cast differently per method: a callback list, Callable, Constructor, Dialog, Handler, lock
    * object, evaluator TreeMap or Registry.
    */
   public Object primary;
   /**
    * Cast differently per method: a Result2, PostedAction, entry Map, evaluator TreeMap or list of
    * wanted labels.
    */
   public Object secondary;

   /**
    * Stores both references as given, with no checks, so the caller must pick types that match the
    * methods it will call.
    */
   public PairedDelegate(Object primary, Object secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   public final void dispatchOpening(boolean value) {
      // The parent dispatcher is always told true whatever value is passed; value matters only for
      // the local callbacks below, and a null parent skips forwarding.
      ParentComponent parent = ((Result2)this.secondary).parent;
      if (parent != null) {
         parent.getManager().dispatcher.dispatchOpening(true);
      }

      // The iterator walks a snapshot of the list taken here, so callbacks added or removed during
      // dispatch do not change this pass.
      Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();

      // Any registered callback ends in a NullPointerException.
      if (iterator.hasNext()) {
         Object callback = iterator.next();
         ExceptionHelper.checkValue(callback);
         if (value) {
            throw null;
         }

         throw null;
      }
   }

   public final void dispatchOpened(boolean value) {
      ParentComponent parent = ((Result2)this.secondary).parent;
      if (parent != null) {
         parent.getManager().dispatcher.dispatchOpened(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();

      // Any registered callback ends in a NullPointerException.
      if (iterator.hasNext()) {
         Object callback = iterator.next();
         ExceptionHelper.checkValue(callback);
         if (value) {
            throw null;
         }

         throw null;
      }
   }

   public final void dispatchStarting(boolean value) {
      ParentComponent parent = ((Result2)this.secondary).parent;
      if (parent != null) {
         parent.getManager().dispatcher.dispatchStarting(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();

      // Any registered callback ends in a NullPointerException.
      if (iterator.hasNext()) {
         Object callback = iterator.next();
         ExceptionHelper.checkValue(callback);
         if (value) {
            throw null;
         }

         throw null;
      }
   }

   public final void dispatchStarted(boolean value) {
      ParentComponent parent = ((Result2)this.secondary).parent;
      if (parent != null) {
         parent.getManager().dispatcher.dispatchStarted(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();

      // Any registered callback ends in a NullPointerException.
      if (iterator.hasNext()) {
         Object callback = iterator.next();
         ExceptionHelper.checkValue(callback);
         if (value) {
            throw null;
         }

         throw null;
      }
   }

   public final void dispatchResuming(boolean value) {
      ParentComponent parent = ((Result2)this.secondary).parent;
      if (parent != null) {
         parent.getManager().dispatcher.dispatchResuming(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();

      // Any registered callback ends in a NullPointerException.
      if (iterator.hasNext()) {
         Object callback = iterator.next();
         ExceptionHelper.checkValue(callback);
         if (value) {
            throw null;
         }

         throw null;
      }
   }

   @Override
   public final Object callWithArg(ResultWrapper argument) throws Exception {
      // The argument is not passed on; the result comes only from the Callable in primary, and its
      // checked exceptions propagate unchanged.
      return ((Callable)this.primary).call();
   }

   public final void dispatchPausing(boolean value) {
      ParentComponent parent = ((Result2)this.secondary).parent;
      if (parent != null) {
         parent.getManager().dispatcher.dispatchPausing(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();

      // Any registered callback ends in a NullPointerException.
      if (iterator.hasNext()) {
         Object callback = iterator.next();
         ExceptionHelper.checkValue(callback);
         if (value) {
            throw null;
         }

         throw null;
      }
   }

   public final void dispatchStopping(boolean value) {
      ParentComponent parent = ((Result2)this.secondary).parent;
      if (parent != null) {
         parent.getManager().dispatcher.dispatchStopping(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();

      // Any registered callback ends in a NullPointerException.
      if (iterator.hasNext()) {
         Object callback = iterator.next();
         ExceptionHelper.checkValue(callback);
         if (value) {
            throw null;
         }

         throw null;
      }
   }

   public final EntryToken removeEntry(EntryKey key) {
      EntryToken token;
      // Locks on primary rather than on the map, so removal cannot interleave with
      // getOrCreateEntry, containsEntry or removeEntriesByName, which take the same lock; an
      // absent key yields null.
      synchronized(this.primary) {
         token = (EntryToken)((Map)this.secondary).remove(key);
      }

      return token;
   }

   public final void dismissDialog() {
      // secondary's target must be a PendingRequest; its pending reference is cleared and the
      // owner's handler messaged before the dialog is touched.
      PendingRequest request = (PendingRequest)((PostedAction)this.secondary).target;
      request.pendingRef.set(null);
      Handler handler = request.owner.handler;
      handler.sendMessage(handler.obtainMessage(3));
      // Dismisses only a showing dialog, so a second call after dismissal just repeats the clear
      // and the message.
      if (((Dialog)this.primary).isShowing()) {
         ((Dialog)this.primary).dismiss();
      }

   }

   public final void postToHandler(Delivery delivery) {
      // Only acquires and releases the monitor; the post below runs unlocked.
      synchronized(delivery){}

      // A null handler drops the delivery; otherwise a DeliveryTask holding this delegate and the
      // delivery runs later on the handler's thread, outside any lock.
      Object handler = this.primary;
      if ((Handler)handler != null) {
         DeliveryTask task = new DeliveryTask(this, delivery, 0);
         ((Handler)handler).post(task);
      }

   }

   public final void dispatchSaving(boolean value) {
      ParentComponent parent = ((Result2)this.secondary).parent;
      if (parent != null) {
         parent.getManager().dispatcher.dispatchSaving(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();

      // Any registered callback ends in a NullPointerException.
      if (iterator.hasNext()) {
         Object callback = iterator.next();
         ExceptionHelper.checkValue(callback);
         if (value) {
            throw null;
         }

         throw null;
      }
   }

   @Override
   public final Object newInstanceNoArgs() {
      try {
         // newInstance accepts a null argument array as zero arguments, so this works only for a
         // constructor that takes none.
         return ((Constructor)this.primary).newInstance((Object[])null);
      } catch (InstantiationException e) {
         throw new RuntimeException("Failed to invoke " + (Constructor)this.primary + " with no args", e);
      } catch (InvocationTargetException e) {
         // Uses the exception the constructor itself threw as the cause, not the reflective
         // wrapper, so the stack trace shows the real failure.
         throw new RuntimeException("Failed to invoke " + (Constructor)this.primary + " with no args", e.getTargetException());
      } catch (IllegalAccessException e) {
         // Access failure surfaces as an AssertionError rather than a RuntimeException, so callers
         // catching RuntimeException will not intercept it.
         throw new AssertionError(e);
      }
   }

   public final void dispatchAttaching(boolean value) {
      Result2 owner = (Result2)this.secondary;
      // owner.host must be non-null here, because its context is read before the parent check,
      // even when the parent is null.
      Context context = owner.host.context;
      ParentComponent parent = owner.parent;
      if (parent != null) {
         parent.getManager().dispatcher.dispatchAttaching(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();

      // Any registered callback ends in a NullPointerException.
      if (iterator.hasNext()) {
         Object callback = iterator.next();
         ExceptionHelper.checkValue(callback);
         if (value) {
            throw null;
         }

         throw null;
      }
   }

   public final boolean containsEntry(EntryKey key) {
      boolean contained;
      // Reads under the same lock as the other entry methods, so the answer reflects a completed
      // add or remove, though it can change as soon as the lock is released.
      synchronized(this.primary) {
         contained = ((Map)this.secondary).containsKey(key);
      }

      return contained;
   }

   public final List removeEntriesByName(String name) {
      List removed;
      synchronized(this.primary) {
         Map entries = (Map)this.secondary;
         // Matches are gathered first and removed in a second loop, because removing from a
         // HashMap or LinkedHashMap while looping over its entrySet throws
         // ConcurrentModificationException.
         LinkedHashMap matched = new LinkedHashMap<>();
         for (Map.Entry entry : (Set<Map.Entry>)entries.entrySet()) {
            if (Comparisons.areEqual(((EntryKey)entry.getKey()).name, name)) {
               matched.put(entry.getKey(), entry.getValue());
            }
         }
         for (EntryKey key : (Set<EntryKey>)matched.keySet()) {
            ((Map)this.secondary).remove(key);
         }
         // Returns the removed tokens in map iteration order; with names a, b, a, the two a tokens
         // come back and only the b entry remains.
         removed = CollectionUtil.toList((Iterable)matched.values());
      }

      return removed;
   }

   public final void dispatchClosing(boolean value) {
      ParentComponent parent = ((Result2)this.secondary).parent;
      if (parent != null) {
         parent.getManager().dispatcher.dispatchClosing(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();

      // Any registered callback ends in a NullPointerException.
      if (iterator.hasNext()) {
         Object callback = iterator.next();
         ExceptionHelper.checkValue(callback);
         if (value) {
            throw null;
         }

         throw null;
      }
   }

   public final void dispatchClosed(boolean value) {
      ParentComponent parent = ((Result2)this.secondary).parent;
      if (parent != null) {
         parent.getManager().dispatcher.dispatchClosed(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();

      // Any registered callback ends in a NullPointerException.
      if (iterator.hasNext()) {
         Object callback = iterator.next();
         ExceptionHelper.checkValue(callback);
         if (value) {
            throw null;
         }

         throw null;
      }
   }

   public final void dispatchDetaching(boolean value) {
      ParentComponent parent = ((Result2)this.secondary).parent;
      if (parent != null) {
         parent.getManager().dispatcher.dispatchDetaching(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();

      // Any registered callback ends in a NullPointerException.
      if (iterator.hasNext()) {
         Object callback = iterator.next();
         ExceptionHelper.checkValue(callback);
         if (value) {
            throw null;
         }

         throw null;
      }
   }

   public final EntryToken getOrCreateEntry(EntryKey key) {
      EntryToken token;
      synchronized(this.primary) {
         Map entries = (Map)this.secondary;
         // Lookup and insertion happen inside one lock, so two callers with the same key get the
         // same token instead of each creating one.
         Object existing = entries.get(key);
         if (existing == null) {
            existing = new EntryToken(key);
            entries.put(key, existing);
         }
         token = (EntryToken)existing;
      }

      return token;
   }

   public final void applyToAll(EvalContext context, StateHolder holder) {
      StateArgument argument = new StateArgument(holder);
      // TreeMap keys iterate in ascending order, so evaluators run by Integer key, lowest first.
      Iterator primaryKeys = ((TreeMap)this.primary).keySet().iterator();

      while(primaryKeys.hasNext()) {
         Integer key = (Integer)primaryKeys.next();
         // For keys 1 and 3, where 1 returns a TypedResult with code 0 and 3 returns a
         // non-TypedResult, the changes from 1 stay and those from 3 are rolled back.
         StateSnapshot current = (StateSnapshot)holder.state;
         // A fresh snapshot before each evaluator means a rollback undoes only that evaluator's
         // changes to holder.state, not the earlier ones.
         StateSnapshot saved = (StateSnapshot)current.clone();
         // Every evaluator in both maps receives the same StateArgument, built once from holder
         // before the loops.
         EvalResult result = ((Evaluator)((TreeMap)this.primary).get(key)).invoke(context, Collections.singletonList(argument));
         int code;
         if (result instanceof TypedResult) {
            code = ResultCodes.codeOf(result.value());
         } else {
            // -1 marks a result that carries no code.
            code = -1;
         }

         // Restore the saved state for code 2 or when no code is available.
         if (code == 2 || code == -1) {
            holder.state = saved;
         }
      }

      // The second map runs after all of the first, with no snapshot or rollback; its codes are
      // computed but do not affect state.
      Iterator secondaryKeys = ((TreeMap)this.secondary).keySet().iterator();

      while(secondaryKeys.hasNext()) {
         Integer key = (Integer)secondaryKeys.next();
         EvalResult result = ((Evaluator)((TreeMap)this.secondary).get(key)).invoke(context, Collections.singletonList(argument));
         if (result instanceof TypedResult) {
            ResultCodes.codeOf(result.value());
         }
      }

   }

   public final void dispatchReleasing(boolean value) {
      ParentComponent parent = ((Result2)this.secondary).parent;
      if (parent != null) {
         parent.getManager().dispatcher.dispatchReleasing(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();

      // Any registered callback ends in a NullPointerException.
      if (iterator.hasNext()) {
         Object callback = iterator.next();
         ExceptionHelper.checkValue(callback);
         if (value) {
            throw null;
         }

         throw null;
      }
   }

   public final void dispatchPreparing(boolean value) {
      // As in dispatchAttaching, owner.host is dereferenced before the parent check, so it must be
      // non-null.
      Result2 owner = (Result2)this.secondary;
      Context context = owner.host.context;
      ParentComponent parent = owner.parent;
      if (parent != null) {
         parent.getManager().dispatcher.dispatchPreparing(true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();

      // Any registered callback ends in a NullPointerException.
      if (iterator.hasNext()) {
         Object callback = iterator.next();
         ExceptionHelper.checkValue(callback);
         if (value) {
            throw null;
         }

         throw null;
      }
   }

   /** Keeps, for each wanted label, the entry with the highest version. */
   @Override
   public final Object getValue() {
      Registry registry = (Registry)this.primary;
      List wanted = (List)this.secondary;
      // Calling getClass() throws NullPointerException at this point if the registry is null,
      // before the result map is built.
      registry.getClass();
      HashMap latest = new HashMap();
      Iterator iterator = registry.entries.values().iterator();

      while(iterator.hasNext()) {
         VersionedEntry entry = (VersionedEntry)iterator.next();
         String label = entry.descriptor.label;
         // List.contains is a linear scan, so the cost grows with the number of entries times the
         // number of wanted labels.
         if (wanted.contains(label)) {
            VersionedEntry current = (VersionedEntry)latest.get(label);
            int currentVersion;
            if (current == null) {
               // -1 lets any entry with version 0 or more replace a missing one.
               currentVersion = -1;
            } else {
               currentVersion = current.version;
            }

            // Strict less-than keeps the first entry seen on a tie; for versions 1, 4, 3 under one
            // label, the map ends up holding the version 4 entry.
            if (currentVersion < entry.version) {
               latest.put(label, entry);
            }
         }
      }

      // Wanted labels with no registry entry are absent from the returned map rather than mapped
      // to null.
      return latest;
   }

   /**
    * Same as the two-argument constructor but with secondary first; the int only distinguishes
    * this overload and is not stored.
    */
   public PairedDelegate(Object secondary, Object primary, int marker) {
      this.secondary = secondary;
      this.primary = primary;
   }

   public PairedDelegate(int kind) {
      // Kinds 7 and 14 leave both fields null, kind 9 builds two empty TreeMaps for applyToAll,
      // and any other kind builds a lock object and a LinkedHashMap for the entry methods.
      if (kind != 7) {
         if (kind != 9) {
            if (kind != 14) {
               this.primary = new Object();
               this.secondary = new LinkedHashMap<>();
               return;
            }
            return;
         }
         this.primary = new TreeMap<>();
         this.secondary = new TreeMap<>();
         return;
      }
   }

   /**
    * Both fields stay null until assigned, which callers can do directly because the fields are
    * public.
    */
   public PairedDelegate() {}
}
