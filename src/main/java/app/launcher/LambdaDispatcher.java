/*
 * Packs many unrelated one-argument callbacks into one class: each instance pairs a fixed
 * caseIndex with one captured target, and invoke casts its argument and the target to the types
 * that index expects. Several branches hand off to handleError, showDialog, populateSettings or
 * applyThickness, which switch on the same caseIndex again, so the helper's branch follows the
 * index and not the call. The branches cover ending async work, reading calendar rows, rebuilding
 * stored launcher data, building settings and message dialogs, and adding icon strokes. An index
 * paired with the wrong target or argument type fails with a ClassCastException at the first cast.
 */
package app.launcher;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.UserHandle;
import android.os.Vibrator;
import android.util.Log;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

// Runs one of several small callbacks; caseIndex selects which one and target is its captured value.
public final class LambdaDispatcher extends ArityFunction implements Callback {
   /**
    * Selects the branch in invoke and in every helper; it is fixed at construction, so one
    * instance always runs the same behavior.
    */
   public final int caseIndex;
   /**
    * The single captured value for the selected branch; its runtime type must match what that
    * branch casts it to, for example a Vibrator for index 7 or a ConnectionHolder for any index
    * with no branch of its own in handleError.
    */
   public final Object target;

   /**
    * Passes arity 1 to the superclass, matching the one-argument invoke.
    */
   public LambdaDispatcher(int caseIndex, Object target) {
      super(1);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   /**
    * Reached from invoke for indexes 0, 1 and 25 and for every index without its own invoke
    * branch; the last group falls into this method's default branch and tears down a
    * ConnectionHolder.
    */
   public final void handleError(Throwable throwable) {
      switch (this.caseIndex) {
         case 0: {
            // A null throwable means normal completion, so the deferred result is only set for a
            // failure.
            if (throwable != null) {
               ((ContentQuery) this.target).deferred.setResult(new ResultHolder(throwable));
            }

            // The cache entry is removed on success and failure alike; the shared lock keeps this
            // removal from interleaving with other code that synchronizes on ContentQuery.lock.
            Object lock = ContentQuery.lock;
            ContentQuery query = (ContentQuery) this.target;
            synchronized (lock) {
               // Entries are keyed by the absolute path of the cache file, so the same path string
               // must be used to find this entry.
               ContentQuery.cache.remove(query.getCacheFile().getAbsolutePath());
            }
            return;
         }
         case 1: {
            Object owner = this.target;
            // Normal completion requires the sink to be finished already; an unfinished sink here
            // throws IllegalArgumentException.
            if (throwable == null) {
               if (!((FutureJob) owner).sink.isDone()) {
                  throw new IllegalArgumentException("Failed requirement.".toString());
               }
            } else if (throwable instanceof CancellationException) {
               ((FutureJob) owner).sink.cancel(true);
            } else {
               // A wrapped error is unwrapped one level: a throwable whose cause is an IOException
               // fails the sink with that IOException, while one with no cause fails it with
               // itself.
               FutureSink sink = ((FutureJob) owner).sink;
               Throwable cause = throwable.getCause();
               sink.fail(cause != null ? cause : throwable);
            }
            return;
         }
         // The animator is cancelled whether or not a throwable was passed.
         case 25:
            ((ObjectAnimator) this.target).cancel();
            return;
         default: {
            // State is set to 3 before unbinding; the connection is nulled after unbinding, so a
            // second call skips unbindService.
            ConnectionHolder holder = (ConnectionHolder) this.target;
            holder.state = 3;
            if (holder.connection != null) {
               Log.isLoggable("InstallReferrerClient", 2);
               holder.context.unbindService(holder.connection);
               holder.connection = null;
            }

            // The callback is cleared even when no connection was bound.
            holder.callback = null;
            return;
         }
      }
   }

   /**
    * Most branches return Unit; index 15 returns a Boolean and index 16 returns the result of
    * LoadOnce.load.
    */
   @Override
   public final Object invoke(Object p1) {
      switch (this.caseIndex) {
         case 0:
            this.handleError((Throwable) p1);
            return Unit.INSTANCE;
         case 1:
            this.handleError((Throwable) p1);
            return Unit.INSTANCE;
         case 2:
            this.showDialog((DialogScope) p1);
            return Unit.INSTANCE;
         // Reads calendar rows from the cursor into the ArrayList held in target, one
         // CalendarEntry per row, in cursor order.
         case 3: {
            Cursor cursor = (Cursor) p1;
            // Column indexes are looked up once before the loop instead of for every row.
            int idIndex = cursor.getColumnIndex("_id");
            int nameIndex = cursor.getColumnIndex("calendar_displayName");
            int accountNameIndex = cursor.getColumnIndex("account_name");
            int colorIndex = cursor.getColumnIndex("calendar_color");

            // The loop starts from the cursor's current position and leaves the cursor at its end;
            // it does not close the cursor.
            while (cursor.moveToNext()) {
               Long id = null;
               if (!cursor.isNull(idIndex)) {
                  id = cursor.getLong(idIndex);
               }

               // Rows with a null _id are skipped entirely, so the list can be shorter than the
               // row count.
               if (id != null) {
                  long idValue = id;
                  String name = null;
                  if (!cursor.isNull(nameIndex)) {
                     name = cursor.getString(nameIndex);
                  }

                  // Null display and account names become empty strings, and a null color becomes
                  // 0, so every CalendarEntry gets non-null text.
                  if (name == null) {
                     name = "";
                  }

                  String accountName = null;
                  if (!cursor.isNull(accountNameIndex)) {
                     accountName = cursor.getString(accountNameIndex);
                  }

                  if (accountName == null) {
                     accountName = "";
                  }

                  Integer color = null;
                  if (!cursor.isNull(colorIndex)) {
                     color = cursor.getInt(colorIndex);
                  }

                  int colorValue = color != null ? color : 0;
                  CalendarEntry entry = new CalendarEntry(colorValue, idValue, name, accountName);
                  ((ArrayList) this.target).add(entry);
               }
            }
            return Unit.INSTANCE;
         }
         // Dispatches the router's listener with two ModeDispatchers that differ only in their
         // mode value, 0 and 1.
         case 4: {
            ChangelogRouter changelogRouter = (ChangelogRouter) p1;
            ChangelogManager presenter = (ChangelogManager) this.target;
            TaskDispatcher dispatcher = presenter.dispatcher;
            ModeDispatcher first = new ModeDispatcher(presenter, changelogRouter, 0);
            ModeDispatcher second = new ModeDispatcher(presenter, changelogRouter, 1);
            dispatcher.dispatch(changelogRouter.listener, first, second);
            return Unit.INSTANCE;
         }
         case 5:
            this.showDialog((DialogScope) p1);
            return Unit.INSTANCE;
         // Records the incoming items as the pack's loading set and starts one load while the job
         // is active.
         case 6: {
            Iterable iterable = (Iterable) p1;
            CoroutineScopeHolder state = (CoroutineScopeHolder) this.target;
            // preloaded only becomes true when a launch happens, so while the job is inactive
            // every call overwrites the loading set and tries again.
            if (!state.preloaded) {
               PackRef packRef = (PackRef) state.packRef;
               packRef.loading = PackRef.toLoadingSet(iterable);
               if (!packRef.loaded) {
                  packRef.loaded = true;
               }

               if (state.job.active) {
                  state.preloaded = true;
                  LoadAction action = new LoadAction(state, null);
                  // Launches a LoadAction in the holder's scope; the preloaded flag set just
                  // before it stops later calls from launching another.
                  CoroutineLauncher.launch(state.scope, null, action, 3);
               }
            }
            return Unit.INSTANCE;
         }
         case 7:
            this.populateSettings((DialogBuilder) p1);
            return Unit.INSTANCE;
         case 8:
            this.populateSettings((DialogBuilder) p1);
            return Unit.INSTANCE;
         case 9:
            this.populateSettings((DialogBuilder) p1);
            return Unit.INSTANCE;
         case 10:
            this.showDialog((DialogScope) p1);
            return Unit.INSTANCE;
         case 11:
            this.applyThickness((StyleBuilder) p1);
            return Unit.INSTANCE;
         case 12:
            this.applyThickness((StyleBuilder) p1);
            return Unit.INSTANCE;
         // Forwards the event unchanged to the captured listener.
         case 13: {
            ItemEvent event = (ItemEvent) p1;
            ((ItemListener) this.target).onEvent(event);
            return Unit.INSTANCE;
         }
         // Builds a SetTask from the incoming set and ten dependencies taken from the host's
         // settings object.
         case 14: {
            Set set = (Set) p1;
            AppReloadSettings settingsHolder = ((AppReloadHost) this.target).settings;
            AppNameFormatter nameFormatter = settingsHolder.nameFormatter;
            TaskScope scope = settingsHolder.scope;
            EventDispatcher dispatcher = settingsHolder.dispatcher;
            Database database = settingsHolder.database;
            IconLoader iconLoader = settingsHolder.iconLoader;
            LauncherComponents components = settingsHolder.components;
            SettingsStore store = settingsHolder.store;
            PackageManager packageManager = settingsHolder.packageManager;
            SharedPreferences prefs = settingsHolder.prefs;
            // The new SetTask is not stored or returned, so anything it does has to happen in its
            // constructor.
            new SetTask(set, nameFormatter, scope, dispatcher, database, iconLoader, components, store,
                    packageManager, prefs);
            return Unit.INSTANCE;
         }
         // Decides whether an item is still fresh, given the time in milliseconds of its last
         // update.
         case 15: {
            ColorItem item = (ColorItem) p1;
            Long updated = (Long) this.target;
            boolean fresh;
            // A null timestamp counts as fresh.
            if (updated != null) {
               long delta = System.currentTimeMillis() - updated;
               // The item is stale only when elapsed time strictly exceeds its timeout: with
               // timeout 5000, 10000 ms elapsed gives false and exactly 5000 ms gives true.
               if (item.timeout < delta) {
                  fresh = false;
               } else {
                  fresh = true;
               }
            } else {
               fresh = true;
            }

            return fresh;
         }
         // Returns whatever LoadOnce.load produces for this transaction, not Unit.
         case 16: {
            TransactionManager transaction = (TransactionManager) p1;
            return ((LoadOnce) this.target).load(transaction);
         }
         case 17: {
            // Rebuilds stored shortcuts, items and folders according to the reinitialization type.
            TransactionManager transaction = (TransactionManager) p1;
            // Every step below writes through the given transaction, so the rebuild lands in the
            // store only as that transaction does.
            PurchaseRestorer restorer = (PurchaseRestorer) this.target;
            AppItemDao shortcutDao = restorer.database.invalidateCache();
            AppsProvider appsProvider = (AppsProvider) restorer.appsProvider;
            Iterable activities = (Iterable) appsProvider.getActivities();
            int capacity = MapSizes.mapCapacity(ListTrimmer.collectionSizeOrDefault(activities, 10));
            // Indexes installed activities by component and user; the capacity has a floor of 16,
            // and a duplicate key keeps the later activity.
            LinkedHashMap activitiesByComponent = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

            for (Object element : activities) {
               LauncherActivityInfo info = (LauncherActivityInfo) element;
               ComponentName componentName = info.getComponentName();
               UserHandle user = info.getUser();
               activitiesByComponent.put(new ComponentUser(componentName, user), element);
            }

            // All stored shortcuts are loaded first; the array is edited in place and then written
            // back.
            AppItem[] shortcuts = shortcutDao.getAll();
            long lastUpdatedTime = restorer.lastUpdatedTime;
            LauncherComponents components = restorer.components;
            AppItemLoader loader = new AppItemLoader(components.context, components.iconLoader,
                    components.labelIndexer, components.iconResolver, components.packageUtils, lastUpdatedTime);
            int length = shortcuts.length;
            int index = 0;
            ReinitType reinitType;

            // reinitializationType is read again on each pass and once more before the exit, so
            // reinitType still holds a value after the loop for the later steps.
            while (true) {
               reinitType = restorer.reinitializationType;
               if (index >= length) {
                  break;
               }

               AppItem shortcut = shortcuts[index];
               String packageName = shortcut.packageName;
               // The stored user serial is turned into a UserHandle so the lookup key has the same
               // parts as the keys built from installed activities.
               UserHandle handle = ((ProfileManager) restorer.profiles).getHandleForSerial(shortcut.userSerial);
               String className = shortcut.className;
               LauncherActivityInfo info = (LauncherActivityInfo) activitiesByComponent.get(
                       new ComponentUser(packageName, className, handle));
               // A shortcut whose component and user match no installed activity is left unchanged
               // but is still written back below.
               if (info != null) {
                  // Ordinal 0 refreshes the label, ordinal 1 clears the cached icon to an empty
                  // array, ordinal 2 replaces the item with a fully refreshed copy, and other
                  // ordinals change nothing.
                  int ordinal = reinitType.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal == 2) {
                           shortcuts[index] = loader.refreshItem(info,
                                   LauncherHelpers.loadParams(restorer.launcherSettings, shortcut.packageName),
                                   shortcut, true);
                        }
                     } else {
                        shortcut.cachedIcon = new byte[0];
                     }
                  } else {
                     loader.fillLabel(info, shortcut);
                     // Timestamps at or above the loader's serial are replaced with the loader's
                     // load time; smaller ones are kept.
                     if (shortcut.lastUpdated >= loader.serial) {
                        shortcut.lastUpdated = loader.loadTimeMillis;
                     }
                  }
               }
               index++;
            }

            // Each shortcut goes back in array order, matched or not.
            for (AppItem shortcut : shortcuts) {
               transaction.insertShortcut(shortcut);
            }

            LabelIndexer labelIndexer = restorer.labelIndexer;
            // Item records are only reworked for the two full-rebuild types; other types stop
            // after the shortcuts apart from the checks below.
            if (reinitType == ReinitType.ALL_LABELS || reinitType == ReinitType.ALL_ICONS) {
               ArrayList itemRecords = ((ReinitHolder) restorer.database.getIconCache()).load();
               // The dirty set is cleared before records are rewritten, so earlier dirty marks do
               // not carry past this rebuild.
               restorer.dirtyItems.clear();
               Map packagesByKey;
               // Without platform support the lookup map is empty, so no record finds an entry and
               // every visible record gets timestamp 0.
               if (BuildVersionCheck.supported && appsProvider.isSupported()) {
                  ArrayList handles = ((ProfileManager) appsProvider.profileManager).getProfileHandles();
                  Iterable entries;
                  // With exactly one profile that profile is queried directly; otherwise results
                  // for each profile are joined in profile order, and no profiles give an empty
                  // list.
                  if (handles.size() == 1) {
                     entries = AppsProvider.getComponents(appsProvider, appsProvider.state, null,
                             (UserHandle) ListUtils.first(handles), null, 24);
                  } else {
                     ArrayList allEntries = new ArrayList<>();
                     for (UserHandle handle : (ArrayList<UserHandle>) handles) {
                        IterableUtils.addAll(AppsProvider.getComponents(appsProvider, appsProvider.state, null,
                                handle, null, 24), allEntries);
                     }
                     entries = allEntries;
                  }

                  int entriesCapacity = MapSizes.mapCapacity(ListTrimmer.collectionSizeOrDefault(entries, 10));
                  packagesByKey = new LinkedHashMap<>(entriesCapacity < 16 ? 16 : entriesCapacity);
                  for (Object element : entries) {
                     PackageEntry entry = (PackageEntry) element;
                     String packageName = entry.getPackageName();
                     long version = entry.getVersion();
                     String activityName = entry.getActivityName();
                     // Entries are keyed by version, package and activity; two entries with the
                     // same key leave only the later one.
                     packagesByKey.put(new PackageKey(version, packageName, activityName), element);
                  }
               } else {
                  packagesByKey = EmptyMap.INSTANCE;
               }

               for (ItemRecord itemRecord : (ArrayList<ItemRecord>) itemRecords) {
                  PackageEntry entry = (PackageEntry) packagesByKey.get(new PackageKey(itemRecord.version,
                          itemRecord.packageName, itemRecord.activityName));
                  // Records with hidden equal to 0 count as visible; a visible record with no
                  // matching entry has its timestamp set to 0.
                  boolean visible = itemRecord.hidden == 0;
                  if (visible && entry == null) {
                     itemRecord.timestamp = 0L;
                  }

                  // Ordinal 1 clears the icon and background; any ordinal other than 0 or 1 throws
                  // SwitchCaseException.
                  int ordinal = reinitType.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        throw new SwitchCaseException(reinitType);
                     }
                     itemRecord.icon = new byte[0];
                     itemRecord.background = new byte[0];
                  } else {
                     if (entry != null) {
                        // In the label branch a record that matched an entry must be visible,
                        // otherwise an IllegalArgumentException is thrown.
                        if (!visible) {
                           throw new IllegalArgumentException("Failed requirement.".toString());
                        }

                        // Flag bit 0x80 sends the entry's label to alternateLabel instead of
                        // label.
                        if ((itemRecord.flags & 0x80) == 128) {
                           itemRecord.alternateLabel = entry.getLabel();
                        } else {
                           itemRecord.label = entry.getLabel();
                        }

                        CharSequence title = entry.getTitle();
                        String titleText = title != null ? title.toString() : null;
                        // The title is stored only when it differs from the label: label and title
                        // both "Mail" leave the record's title as it was, and a differing title
                        // replaces it.
                        if (!Equality.areEqual(entry.getLabel(), titleText)) {
                           itemRecord.title = titleText;
                        }
                     }

                     // The index key and initials always come from the label field, even when the
                     // new label went to alternateLabel above.
                     String label = itemRecord.label;
                     LabelIndexerImpl indexer = (LabelIndexerImpl) labelIndexer;
                     itemRecord.labelKey = indexer.indexKey(label);
                     itemRecord.labelInitials = indexer.initials(label);
                  }

                  transaction.updateItem(itemRecord);
               }
            }

            // Only the label rebuild touches folders: each holder is turned into item info and
            // re-indexed from its title.
            if (reinitType == ReinitType.ALL_LABELS) {
               ArrayList holders = ((ItemStore) restorer.itemStore).getExtraItems();
               ArrayList folders = new ArrayList<>(ListTrimmer.collectionSizeOrDefault(holders, 10));
               for (WidgetHolder holder : (ArrayList<WidgetHolder>) holders) {
                  folders.add(holder.toItemInfo());
               }

               for (RawFolder folder : (ArrayList<RawFolder>) folders) {
                  String label = folder.title;
                  LabelIndexerImpl indexer = (LabelIndexerImpl) labelIndexer;
                  // The category is derived from the title's index key and the packageName field
                  // takes the title's initials, and each folder is written back at once.
                  folder.category = AppCategory.Companion.plainText(indexer.indexKey(label));
                  folder.packageName = indexer.initials(label);
                  transaction.updateFolder(folder);
               }
            }

            // The icon rebuild inserts one entry per integer in this fixed list of 13, in list
            // order.
            if (reinitType == ReinitType.ALL_ICONS) {
               for (Number number : (List<Number>) CollectionUtils.listOf(new Integer[]{1, 2, 3, 4, 6, 7, 16, 17,
                       20, 24, 21, 90, 18})) {
                  int intValue = number.intValue();
                  transaction.insertEntry(transaction.index.create(intValue));
               }
            }

            return Unit.INSTANCE;
         }
         // Only puts the value into the editor; nothing here applies or commits it.
         case 18: {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) p1;
            editor.putInt("dralalio.launcher.key.VERSION_NAME", 1201);
            return Unit.INSTANCE;
         }
         // The callback gets the activity context through a WeakReference, so holding the
         // reference does not keep the context from being collected.
         case 19: {
            Callback callback = (Callback) p1;
            ActivityContext activityContext = (ActivityContext) this.target;
            callback.invoke(new WeakReference<>(activityContext));
            return Unit.INSTANCE;
         }
         // Turns app categorization off; the argument is not used.
         case 20:
            ((PreferenceStore) this.target).setAppCategorizationEnabled(false);
            return Unit.INSTANCE;
         case 21:
            this.showDialog((DialogScope) p1);
            return Unit.INSTANCE;
         // An intent without an action is not passed to the listener.
         case 22: {
            TickListener listener = (TickListener) p1;
            Intent intent = (Intent) this.target;
            String action = intent.getAction();
            if (action != null) {
               listener.onAction(intent, action);
            }

            return Unit.INSTANCE;
         }
         // The prompt setting falls back to false when the preference was never stored.
         case 23: {
            Dismissable dismissable = (Dismissable) p1;
            SetLauncherHolder setLauncherHolder = (SetLauncherHolder) this.target;
            dismissable.setSuppressPrompt(setLauncherHolder.defaultLauncher,
                    setLauncherHolder.prefs.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false));
            return Unit.INSTANCE;
         }
         case 24:
            this.showDialog((DialogScope) p1);
            return Unit.INSTANCE;
         case 25:
            this.handleError((Throwable) p1);
            return Unit.INSTANCE;
         case 26:
            this.showDialog((DialogScope) p1);
            return Unit.INSTANCE;
         // The inner switch follows caseIndex: index 27 posts the captured map entry's key and
         // value as a notification with true, and index 28 reaches the default arm and removes the
         // captured host.
         case 27: {
            ViewCallback callback = (ViewCallback) p1;
            switch (this.caseIndex) {
               case 27: {
                  Map.Entry entry = (Map.Entry) this.target;
                  callback.postNotification((PackageUser) entry.getKey(), (NotificationGroup) entry.getValue(), true);
                  break;
               }
               default:
                  callback.removeNotification((MediaItemHost) this.target);
                  break;
            }

            return Unit.INSTANCE;
         }
         case 28: {
            ViewCallback callback = (ViewCallback) p1;
            switch (this.caseIndex) {
               case 27: {
                  Map.Entry entry = (Map.Entry) this.target;
                  callback.postNotification((PackageUser) entry.getKey(), (NotificationGroup) entry.getValue(), true);
                  break;
               }
               default:
                  callback.removeNotification((MediaItemHost) this.target);
                  break;
            }

            return Unit.INSTANCE;
         }
         // Every index without its own branch goes to handleError, whose default arm expects a
         // ConnectionHolder target.
         default:
            this.handleError((Throwable) p1);
            return Unit.INSTANCE;
      }
   }

   /**
    * Fills a settings sheet for indexes 7 and 8; index 9 and any other index build the explanation
    * sheet in the default branch.
    */
   public final void populateSettings(DialogBuilder r) {
      switch (this.caseIndex) {
         case 7: {
            // Builds the haptics test sheet, whose target must be a Vibrator, with three sections:
            // primitives, predefined effects and view effects.
            r.neutralButtonVisible = false;
            r.setTitle("Haptics Playground");
            LauncherHelpers.addHeader(r, "Primitives");
            // The primitive section is only built where the version flag holds; elsewhere a notice
            // line takes its place.
            if (BuildVersionCheck.atLeast12) {
               List items = CollectionUtils.listOf(new LabeledValue[]{new LabeledValue("Click", 1),
                       new LabeledValue("Tick", 7), new LabeledValue("Low Tick", 8), new LabeledValue("Thud", 2),
                       new LabeledValue("Spin", 3), new LabeledValue("Slow Rise", 5),
                       new LabeledValue("Quick Rise", 4), new LabeledValue("Quick Fall", 6)});
               Vibrator vibrator = (Vibrator) this.target;
               Iterable iterable = (Iterable) items;
               // The ids are collected in item order so that the support array lines up with items
               // by position.
               ArrayList primitiveIds = new ArrayList<>(ListTrimmer.collectionSizeOrDefault(iterable, 10));
               for (LabeledValue item : (Iterable<LabeledValue>) iterable) {
                  primitiveIds.add(Integer.valueOf(((Number) item.value).intValue()));
               }

               int[] ids = ListUtils.toIntArray(primitiveIds);
               // arePrimitivesSupported returns one boolean per id in the same order, so
               // supported[index] belongs to items.get(index).
               boolean[] supported = vibrator.arePrimitivesSupported(Arrays.copyOf(ids, ids.length));
               int size = items.size();
               for (int index = 0; index < size; index++) {
                  LabeledValue item = (LabeledValue) items.get(index);
                  boolean isSupported = supported[index];
                  String label = (String) item.label;
                  int primitive = ((Number) item.value).intValue();
                  // Unsupported primitives are still listed, but with an "Unsupported" subtitle
                  // and disabled.
                  LauncherHelpers.addItem(r, label, label, isSupported ? null : "Unsupported",
                          new ItemId(label, null, 0), new VibrateFunction(primitive, vibrator), isSupported, false, 64);
               }
            } else {
               LauncherHelpers.addText(r, "Only fully available on Android 12+", false, false, 14);
            }

            LauncherHelpers.addHeader(r, "Predefined Effects");
            // Predefined effects need the second version flag; each row plays its effect through
            // the captured Vibrator.
            if (BuildVersionCheck.atLeast10) {
               for (LabeledValue item : (List<LabeledValue>) CollectionUtils.listOf(new LabeledValue[]{
                       new LabeledValue("Click (2)", 0), new LabeledValue("Double Click", 1),
                       new LabeledValue("Heavy Click", 5), new LabeledValue("Tick (2)", 2)})) {
                  String label = (String) item.label;
                  int effect = ((Number) item.value).intValue();
                  LauncherHelpers.addItem(r, label, label, null, new ItemId(label, null, 0),
                          new VibrateFunction((Vibrator) this.target, effect), false, false, 100);
               }
            } else {
               LauncherHelpers.addText(r, "Only available on Android 10+", false, false, 14);
            }

            LauncherHelpers.addHeader(r, "Predefined View Effects");
            // Each view effect carries the lowest SDK level at which it is offered.
            for (SdkEffect sdkEffect : (List<SdkEffect>) CollectionUtils.listOf(new SdkEffect[]{
                    new SdkEffect(21, "Long Press", 0), new SdkEffect(21, "Clock Tick", 4),
                    new SdkEffect(23, "Context Click", 6), new SdkEffect(21, "Keyboard Tap", 3),
                    new SdkEffect(27, "Keyboard Press", 3), new SdkEffect(27, "Keyboard Release", 7),
                    new SdkEffect(21, "Virtual Key", 1), new SdkEffect(27, "Virtual Key Release", 8),
                    new SdkEffect(27, "Text Handle Move", 9), new SdkEffect(30, "Confirm", 16),
                    new SdkEffect(30, "Reject", 17), new SdkEffect(30, "Gesture Start", 12),
                    new SdkEffect(30, "Gesture End", 13), new SdkEffect(34, "Gesture Threshold Activate", 23),
                    new SdkEffect(34, "Gesture Threshold Deactivate", 24), new SdkEffect(34, "Drag Start", 25),
                    new SdkEffect(34, "Toggle On", 21), new SdkEffect(34, "Toggle Off", 22),
                    new SdkEffect(34, "Segment Tick", 26), new SdkEffect(34, "Segment Frequent Tick", 27)})) {
               int minSdk = ((Number) sdkEffect.minSdk).intValue();
               String label = (String) sdkEffect.label;
               int effect = ((Number) sdkEffect.effect).intValue();
               boolean isActive;
               // A row is active only when the device SDK is at least its minimum: "Toggle On"
               // needs 34, so on SDK 30 it is disabled.
               if (Build.VERSION.SDK_INT >= minSdk) {
                  isActive = true;
               } else {
                  isActive = false;
               }

               // Inactive rows get a subtitle naming the required level, for example "Only
               // available on Android SDK 34+".
               LauncherHelpers.addItem(r, label, label,
                       isActive ? null : DialogFactory2.format("Only available on Android SDK ", minSdk, "+"),
                       new ItemId(label, null, 0), new ViewHapticAction(effect, 1), isActive, false, 64);
            }

            return;
         }
         // Builds the icon shape picker as radio rows plus a reshape toggle, reading and saving
         // through the captured Cards.
         case 8: {
            Context ctx = r.context;
            r.setTitle(ctx.getText(R.string.icon_shape));
            Cards cards = (Cards) this.target;
            // The notice is only shown while an icon pack package is set.
            if (((IconPackRepository) cards.repository).getIconPackPackage() != null) {
               LauncherHelpers.addText(r, ctx.getText(R.string.icon_shape_notice), false, false, 14);
            }

            // Holds three preview slots, one for each shape below that has a drawable.
            IconSlots icons = new IconSlots(3);
            int index = 0;
            // Shapes appear in the order 2, 3, 4, 1; index records each row's position for its
            // preview loader.
            for (Object item : CollectionUtils.listOf(new Integer[]{2, 3, 4, 1})) {
               int nextIndex = index + 1;
               if (index < 0) {
                  CollectionUtils.throwIndexOverflow();
                  throw null;
               }

               int shape = ((Number) item).intValue();
               Integer iconRes;
               // Shape 1 has no preview, 2 uses the circle, 3 the squircle and 4 the rounded
               // rectangle; any other value throws SwitchCaseException.
               if (shape != 1) {
                  if (shape != 2) {
                     if (shape != 3) {
                        if (shape != 4) {
                           throw new SwitchCaseException(shape);
                        }
                        iconRes = R.drawable.ic_ip_act_rounded_rectangle;
                     } else {
                        iconRes = R.drawable.ic_ip_act_squircle;
                     }
                  } else {
                     iconRes = R.drawable.ic_ip_act_circle;
                  }
               } else {
                  iconRes = null;
               }

               // Only shape 3 carries the default description, matching the fallback value used
               // when the preference is missing.
               CharSequence description = shape == 3 ? ctx.getText(R.string.option_default) : null;
               LauncherHelpers.addRadioItem(r, shape, ctx.getText(Cards.shapeTitle(cards, shape)), description,
                       iconRes != null ? new ShapePreviewLoader(iconRes, icons, index, cards, shape, null) : null,
                       null, false, false, null, 240);
               index = nextIndex;
            }

            AdaptiveIconShapePrefs shapeSettings = (AdaptiveIconShapePrefs) cards.shapeSettings;
            // The stored shape is selected, or shape 3 when the preference has never been written.
            int selectedShape = shapeSettings.preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3);
            r.setSelectedValue(selectedShape);
            boolean reshapeIcons = shapeSettings.reshapeNonAdaptiveIcons;
            // The toggle uses Integer.MIN_VALUE as its id, which cannot collide with shape values
            // 1 to 4.
            LauncherHelpers.addToggleItem(r, Integer.MIN_VALUE, ctx.getText(R.string.icon_shape_reshape_toggle_title),
                    ctx.getText(R.string.icon_shape_reshape_toggle_summary), null, null, reshapeIcons, false, 88);
            // The neutral action captures the shape and toggle values read here, not values
            // changed later in the sheet.
            r.neutralAction = new IconShapeUpdate(selectedShape, reshapeIcons, cards);
            r.flag = false;
            return;
         }
         // Builds the explanation sheet: a video view, a short description, three feature rows, a
         // learn-more button and a go-back cancel button.
         default: {
            r.errorAppearance = true;
            r.expanded = true;
            Context ctx = r.context;
            r.setTitle(ctx.getText(R.string.anycons_explanation_dialog_title));
            MediaSource media = MediaSource.fromUrl("https://videos.vendor.example/anycons_preview.mpd");
            // The custom view plays the media source through the player taken from the captured
            // host.
            r.setCustomView(R.layout.dialog_sheet_video,
                    new LauncherActionLambda(null, ((AnyconsExplanationHost) this.target).videoPlayer, media, 2));
            LauncherHelpers.addText(r, ctx.getText(R.string.anycons_description_short), false, false, 14);
            // Each feature row gets a fresh Object as its id, so no two rows share one.
            LauncherHelpers.addItem(r, new Object(),
                    ctx.getText(R.string.anycons_description_dialog_item_uniform_style_title),
                    ctx.getText(R.string.anycons_description_dialog_item_uniform_style_description),
                    r.loadIcon(R.drawable.ic_ip_act_brush), null, false, false, 80);
            LauncherHelpers.addItem(r, new Object(),
                    ctx.getText(R.string.anycons_description_dialog_item_hassle_free_title),
                    ctx.getText(R.string.anycons_description_dialog_item_hassle_free_description),
                    r.loadIcon(R.drawable.ic_ip_act_flash), null, false, false, 80);
            LauncherHelpers.addItem(r, new Object(),
                    ctx.getText(R.string.anycons_description_dialog_item_personal_touch_title),
                    ctx.getText(R.string.anycons_description_dialog_item_personal_touch_description),
                    r.loadIcon(R.drawable.ic_ip_act_clean_up), null, false, false, 80);
            LauncherHelpers.addButton(r, ctx.getText(R.string.button_learn_more), new HelpLinkAction(r, 3), 2);
            r.showCancel(ctx.getText(R.string.button_go_back), null);
            return;
         }
      }
   }

   /**
    * Fills a message dialog for indexes 2, 5, 10, 21 and 24; index 26 and any other index show the
    * pro-feature dialog in the default branch.
    */
   public final void showDialog(DialogScope pl) {
      switch (this.caseIndex) {
         // Cancelling runs a DialogAction on the captured controller, and a dismiss listener is
         // attached to the same controller.
         case 2: {
            Context context = pl.context;
            LauncherHelpers.setMessage(pl, MessageUtils.buildMessage(context, R.string.hide_apps_optimize_app_list, pl,
                    R.string.hide_apps_explanation_v2), false, false, 6);
            LauncherHelpers.setPositiveButton(pl, context.getText(R.string.hide_apps_title), null, false, false, false,
                    null, 62);
            HideAppsController controller = (HideAppsController) this.target;
            LauncherHelpers.setNegativeButton(pl, context.getText(R.string.button_cancel),
                    new DialogAction(controller, null, 0), 2);
            pl.setOnDismiss(new DismissListener(1, controller));
            return;
         }
         case 5: {
            Context context = pl.context;
            pl.setTitle(context.getText(R.string.app_options_edit_icon_or_name));
            // The explanation text is formatted with the title of the captured environment's item.
            LauncherHelpers.setMessage(pl, context.getString(R.string.app_options_edit_icon_or_name_explanation_v2,
                    ((AppEnvironment) this.target).item.title), false, false, 6);
            LauncherHelpers.setPositiveButton(pl, context.getText(R.string.button_show_me_how), null, false, false,
                    false, null, 62);
            return;
         }
         case 10: {
            Context context = pl.context;
            pl.setTitle(context.getText(R.string.error_unknown));
            // The error text is formatted with the missing icon's package label.
            LauncherHelpers.setMessage(pl, context.getString(R.string.error_icon_not_found,
                    ((MissingIcon) this.target).packageLabel), false, false, 6);
            LauncherHelpers.setPositiveButton(pl, context.getText(R.string.button_okay), null, false, false, false,
                    null, 62);
            return;
         }
         case 21: {
            Context context = pl.context;
            LauncherHelpers.setMessage(pl, MessageUtils.buildMessage(context, R.string.samsung_recent_gesture_title, pl,
                    R.string.samsung_recent_gesture_description), false, false, 6);
            // The acknowledge button runs a DialogAction on the captured warning.
            LauncherHelpers.setPositiveButton(pl, context.getText(R.string.button_i_understand), null, false, false,
                    false, new DialogAction((GestureWarning) this.target, null, 2), 30);
            return;
         }
         case 24: {
            Context context = pl.context;
            LauncherHelpers.setMessage(pl, MessageUtils.buildMessage(context, R.string.morning_mode_no_notifications,
                    pl, R.string.please_enable_notifications), false, false, 6);
            // The positive button opens settings through the captured MorningMode, and a cancel
            // button is added as well.
            LauncherHelpers.setPositiveButton(pl, context.getText(R.string.button_change_settings), null, false, false,
                    false, new OpenSettingsAction((MorningMode) this.target, null), 30);
            pl.showCancel(null);
            return;
         }
         // The dialog body is the captured feature's description, followed by a cancel button.
         default:
            pl.setTitle(pl.context.getText(R.string.pro_feature_discovered));
            pl.addContent(((ProFeature) this.target).description, false);
            pl.showCancel(null);
            return;
      }
   }

   /**
    * Adds strokes for a thickness setting: index 11 reads a Material thickness and every other
    * index an Outline thickness, and both map values the same way.
    */
   public final void applyThickness(StyleBuilder builder) {
      switch (this.caseIndex) {
         case 11: {
            NldConfig.Material.Thickness thickness = (NldConfig.Material.Thickness) this.target;
            switch (thickness) {
               // THIN adds one stroke.
               case THIN:
                  builder.addStroke(0.2F, 1, 0);
                  break;
               // BOLD adds the same first stroke as THIN plus a second one.
               case BOLD:
                  builder.addStroke(0.2F, 1, 0);
                  builder.addStroke(0.3F, 1, 150);
                  break;
               // Any other thickness adds no stroke.
               default:
                  break;
            }
            return;
         }
         // Reached by index 12 and by any index other than 11, so the target must be an Outline
         // thickness.
         default: {
            NldConfig.Outline.Thickness thickness = (NldConfig.Outline.Thickness) this.target;
            switch (thickness) {
               case THIN:
                  builder.addStroke(0.2F, 1, 0);
                  break;
               case BOLD:
                  builder.addStroke(0.2F, 1, 0);
                  builder.addStroke(0.3F, 1, 150);
                  break;
               default:
                  break;
            }
            return;
         }
      }
   }
}
