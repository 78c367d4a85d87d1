/*
 * Runs one of many unrelated small jobs chosen by switchId, each casting the shared payload to the
 * type that job expects, so a payload of the wrong type fails with a ClassCastException when the
 * job runs. compute is the entry point: some cases build and return a value directly, while others
 * delegate to run (and then return Unit.INSTANCE) or to isAvailable. Both switchId and payload are
 * fixed in the constructor, so one instance always performs the same job every time it is called.
 * Any id without its own case, such as 16 or 29, falls to the default branch of whichever method
 * handles it.
 */
package app.launcher;

import androidx.lifecycle.SavedStateHandlesVM;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Person;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyTemperatures;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

import com.airbnb.lottie.LottieAnimationView;
import common.KoinHolder;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.File;
import java.math.BigInteger;
import java.util.Set;
import kotlin.Unit;

public final class ScopedTask extends LambdaBase implements Computable {
    /**
     * Selects the job in compute, run and isAvailable; ids are shared across all three methods, so
     * the same number must be routed consistently.
     */
    public final int switchId;
    /**
     * Untyped input whose real type depends on switchId, for example a DataStoreRegistry for 0 or
     * a Bundle for 22.
     */
    public final Object payload;

    public ScopedTask(int i, Object obj) {
        super(0);
        this.switchId = i;
        this.payload = obj;
    }

    /**
     * Resolves the file from the registry's provider and claims its absolute path in the
     * process-wide ACTIVE_FILES set. The check and the add happen under the same LOCK, so two
     * callers racing for one path cannot both succeed. A second claim on an already registered
     * path throws IllegalStateException instead of returning, and nothing in this method ever
     * removes a path.
     */
    private final File registerDataStoreFile() {
        File fileInvoke = (File) ((DataStoreRegistry) this.payload).fileProvider.compute();
        // Registration is keyed on the absolute path, so two File objects naming the same location
        // still count as a duplicate.
        String absolutePath = fileInvoke.getAbsolutePath();
        synchronized (DataStoreRegistry.LOCK) {
            Set set = DataStoreRegistry.ACTIVE_FILES;
            if (!set.contains(absolutePath)) {
                set.add(absolutePath);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("There are multiple DataStores active for the same file: ");
                sb.append(fileInvoke);
                sb.append(". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                String string = sb.toString();
                throw new IllegalStateException(string.toString());
            }
        }
        return fileInvoke;
    }

    @Override
    public final Object compute() {
        Intent intentSetFlags;
        switch (this.switchId) {
            case 0:
                return registerDataStoreFile();
            case 1:
                androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) this.payload;
                return (SavedStateHandlesVM) new StoreProvider(storeOwner, new Factory())
                        .get(SavedStateHandlesVM.class, "androidx.lifecycle.internal.SavedStateHandlesVM");
            case 2:
                TaskQueueHolder taskQueue = (TaskQueueHolder) this.payload;
                String string2 = taskQueue.getName();
                return ((ContextProvider) taskQueue.context).get(string2);
            case 3:
                SQLiteOpenHelper sqliteHelper;
                // The no-backup directory is used only when all three hold: SDK 23 or later, a
                // non-null name, and useNoBackup set. Otherwise the bare name is passed through
                // unchanged.
                if (Build.VERSION.SDK_INT < 23 || ((DbConfig) this.payload).name == null || !((DbConfig) this.payload).useNoBackup) {
                    DbConfig dbConfig = (DbConfig) this.payload;
                    sqliteHelper = new SqliteHelper(dbConfig.context, dbConfig.name, new Tracker(11, null), dbConfig.callback, dbConfig.errorHandler);
                } else {
                    DbConfig dbConfig2 = (DbConfig) this.payload;
                    File file = new File(dbConfig2.context.getNoBackupFilesDir(), dbConfig2.name);
                    sqliteHelper = new SqliteHelper(dbConfig2.context, file.getAbsolutePath(), new Tracker(11, null), dbConfig2.callback, dbConfig2.errorHandler);
                }
                // Write-ahead logging is applied after construction so that both branches get the
                // same setting.
                sqliteHelper.setWriteAheadLoggingEnabled(((DbConfig) this.payload).writeAheadLogging);
                return sqliteHelper;
            case 4:
                // Packs major, minor and patch into one comparable number, 32 bits each
                SemanticVersion semanticVersion = (SemanticVersion) this.payload;
                // Example: major 1, minor 2, patch 3 gives (1 << 64) + (2 << 32) + 3 =
                // 18446744082299486211. Comparing two results orders versions by major, then
                // minor, then patch, provided minor and patch are non-negative and fit in 32 bits.
                return BigInteger.valueOf(semanticVersion.major).shiftLeft(32).or(BigInteger.valueOf(semanticVersion.minor)).shiftLeft(32).or(BigInteger.valueOf(semanticVersion.patch));
            case 5:
                ColorItem info = (ColorItem) this.payload;
                // Builds a launcher-style main intent aimed at the item's component, so the chosen
                // activity is started directly rather than resolved.
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.LAUNCHER");
                int sourceFlags = ColorItem.SOURCE_FLAGS;
                intentSetFlags = intent.setComponent(info.holder.component).setFlags(270532608);
                return intentSetFlags;
            case 6:
                DailyTemperatures temperatures = ((DailyWeatherDataPoint) this.payload).temperatures;
                // Returns a new object with all six readings passed through the converter, in the
                // same constructor order as they are read; the payload's own temperatures are left
                // as they are.
                return new DailyTemperatures(TemperatureConverter.convert(temperatures.minTemp),
                        TemperatureConverter.convert(temperatures.maxTemp),
                        TemperatureConverter.convert(temperatures.morningTemp),
                        TemperatureConverter.convert(temperatures.dayTemp),
                        TemperatureConverter.convert(temperatures.eveningTemp),
                        TemperatureConverter.convert(temperatures.nightTemp));
            case 7:
                return AnimatorFactory.create(((WidgetHolder) this.payload).tiles, R.layout.calendar_widget_tile_event);
            case 8:
                // Ids 8, 9, 12, 13, 20, 23 and 26 are side-effect jobs handled in run; compute
                // only adds the Unit result.
                run();
                return Unit.INSTANCE;
            case 9:
                run();
                return Unit.INSTANCE;
            case 10:
                // Ids 10 and 11 share isAvailable, which tells them apart by switchId.
                return isAvailable();
            case 11:
                return isAvailable();
            case 12:
                run();
                return Unit.INSTANCE;
            case 13:
                run();
                return Unit.INSTANCE;
            case 14:
                return ((DotBadgeProvider) this.payload).getSettings();
            case 15: {
                Drawable drawable2;
                // Because the outer case is 15, this inner switch always takes its case 15 branch
                // and returns the payload itself as the Drawable.
                switch (this.switchId) {
                    default:
                        IconRequest item = (IconRequest) this.payload;
                        drawable2 = item.appInfo.loadIcon(item.packageManager);
                        break;
                    case 15:
                        drawable2 = (Drawable) this.payload;
                        break;
                }
                return drawable2;
            }
            case 17:
                return (ConnectivityManager) ((ConnectivityNetworkMonitor) this.payload).context.getSystemService("connectivity");
            case 18: {
                Drawable drawable;
                // Here the outer case is 18, so the default branch always runs, loading the app's
                // icon through the request's package manager.
                switch (this.switchId) {
                    default:
                        IconRequest item2 = (IconRequest) this.payload;
                        drawable = item2.appInfo.loadIcon(item2.packageManager);
                        break;
                    case 15:
                        drawable = (Drawable) this.payload;
                        break;
                }
                return drawable;
            }
            case 19:
                return ((ProviderHolder) this.payload).source.get();
            case 20:
                run();
                return Unit.INSTANCE;
            case 21:
                return (AlarmManager) ((AlarmClockTracker) this.payload).getContext().getSystemService("alarm");
            case 22:
                ShortcutData shortcutData;
                // With the person API flag set, the user is read as a Person, either through the
                // typed reader or by the "android.messagingUser" key, and converted; a missing
                // Person yields null.
                if (BuildFlags.usePersonApi) {
                    Object value = BuildFlags.useTypedUser ? (Parcelable) BundleReader.getParcelable((Bundle) this.payload, Person.class) : ((Bundle) this.payload).getParcelable("android.messagingUser");
                    Person person = (Person) value;
                    shortcutData = person != null ? PersonCompat.fromPerson(person) : null;
                } else {
                    // Without the person API, only the self display name is used, giving a
                    // ShortcutData with just a title and every other field cleared, or null if the
                    // name is absent.
                    CharSequence charSequence = ((Bundle) this.payload).getCharSequence("android.selfDisplayName");
                    if (charSequence != null) {
                        shortcutData = new ShortcutData();
                        shortcutData.title = charSequence;
                        shortcutData.icon = null;
                        shortcutData.packageName = null;
                        shortcutData.action = null;
                        shortcutData.pinned = false;
                        shortcutData.visible = false;
                    } else {
                        shortcutData = null;
                    }
                }
                return shortcutData;
            case 23:
                run();
                return Unit.INSTANCE;
            case 24:
                return ReviewManagerFactory.create(((InAppReviewPrompter) this.payload).getContext());
            case 25:
                // Looks the update manager up in the root scope of the current Koin container
                // rather than creating one, so it needs Koin to be started first.
                return KoinHolder.current().registry.rootScope.get(null, ClassKey.of(com.google.android.play.core.appupdate.AppUpdateManager.class), null);
            case 26:
                run();
                return Unit.INSTANCE;
            case 27:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ((PurchaseSheetBase) this.payload).rootView.findViewById(R.id.loading_animation_view);
                // The tinter is attached before the view is returned, so callers receive an
                // already configured animation view.
                DrawableTinter.attach(lottieAnimationView);
                return lottieAnimationView;
            case 28:
                String string4 = ((AppCategory) this.payload).value;
                TrimPolicy trimPolicy = Trimmer.instance;
                int length = string4.length();
                // Capacity is capped at 16, as a starting size only; longer values still grow the
                // builder. Example: a value "a", then character 23, then "b" comes out as "ab".
                StringBuilder sb2 = new StringBuilder(length >= 16 ? 16 : length);
                int length2 = string4.length();
                int i3 = 0;
                // Drops every \u0017 control character from the value
                while (i3 < length2) {
                    char cCharAt = string4.charAt(i3);
                    if (cCharAt != 23) {
                        sb2.append(cCharAt);
                    }
                    i3++;
                }
                String string5 = sb2.toString();
                return string5;
            default:
                ContactSearchProvider contactSearchProvider = (ContactSearchProvider) this.payload;
                // Handles every id without a case above, including 16, building the
                // permission-missing entry for contact search with a ContactPermissionAction bound
                // to this provider.
                return CoroutineScopeHolder.create(contactSearchProvider.scope, R.string.contact_search_contacts_inaccessible, null, 0, R.string.missing_permission, null, 0, R.drawable.ic_ip_act_user_circled, null, null, true, null, 0L, new ContactPermissionAction(contactSearchProvider), 3510);
        }
    }

    public final Boolean isAvailable() {
        Boolean bool = Boolean.FALSE;
        switch (this.switchId) {
            case 10:
                // When the build flag is off, the method answers false without touching the sensor
                // service.
                if (!BuildFlags.isSupported) {
                    return bool;
                }
                Object typedService = ColorFilter2.getService(((SensorChecker) this.payload).context, SensorManager.class);
                if (typedService == null) {
                    // A null sensor service is treated as an error and throws, rather than being
                    // reported as false.
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // Availability means the sensor manager reports a default sensor of this type.
                return ((SensorManager) typedService).getDefaultSensor(36) != null;
            default:
                // Default branch, reached by id 11: an unset icon pack package or a string that
                // cannot be parsed both answer false; only a spec that parses to
                // DefaultIconPackSpec answers true.
                String iconPackPackage = ((IconPackRepository2) ((IconPackLoader) this.payload).colorResolver).getIconPackPackage();
                if (iconPackPackage == null) {
                    return bool;
                }
                IconPackSpec spec = IconPackSpecs.parseOrNull(iconPackPackage);
                return spec == null ? bool : Boolean.valueOf(spec instanceof DefaultIconPackSpec);
        }
    }

    public final void run() {
        switch (this.switchId) {
            case 8:
                // Writes false under the tip's key, overwriting any earlier value.
                MessageUtils.putBoolean((SharedPreferences) this.payload, "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS", false);
                return;
            case 9:
                BottomSheetOverlay bottomSheetOverlay = (BottomSheetOverlay) this.payload;
                // Dismissal runs only once; an overlay that is already dismissed is left alone.
                if (!bottomSheetOverlay.isDismissed) {
                    bottomSheetOverlay.finishDismiss();
                    return;
                }
                return;
            case 12:
                ((AppLauncher) ((ContactsRepository) this.payload).launcher).setFlag(true, 32768L);
                return;
            case 13:
                DialogHost dialogHost = (SheetDialogHost) this.payload;
                DialogState dialogState = (DialogState) dialogHost.state;
                // The state update is launched on the show-animation scope before the job
                // reference is cleared and the dialog is dismissed.
                CoroutineLauncher.launch$default(dialogState.showAnimation, null, new UpdateStateCollector(dialogState, null, null), 3);
                dialogState.job = null;
                dialogHost.dismiss();
                return;
            case 20:
                IconManagerBase appSelectionBase = (IconManagerBase) this.payload;
                kotlinx.coroutines.CoroutineScope contactSearchSettingsStore = appSelectionBase.getScope();
                CoroutineLauncher.launch$default(contactSearchSettingsStore, null, new ShowRevertAction(appSelectionBase, null), 3);
                return;
            case 23:
                Activity activity = (BatchedNotificationsActivity) this.payload;
                // Calling finish is skipped when the activity is already finishing.
                if (activity.isFinishing()) {
                    return;
                }
                activity.finish();
                return;
            default:
                QuickReplyPopup quickReplyPopup = (QuickReplyPopup) this.payload;
                // Default branch, reached by id 26: hides the popup (4 is View.INVISIBLE), resets
                // the resize controller, then detaches the adapter and clears the recycled view
                // pool, so no old suggestion views are reused when the list is next shown.
                quickReplyPopup.rootView.setVisibility(4);
                quickReplyPopup.resizeController.update(null);
                RecyclerView recyclerView = quickReplyPopup.suggestionList;
                recyclerView.setAdapter(null);
                recyclerView.getRecycledViewPool().clear();
                return;
        }
    }
}
