/*
 * Keeps a key built from the device locales and SDK level in shared preferences and launches a
 * save coroutine when the stored key stops matching the current one. The constructor registers the
 * receiver with the lifecycle's observers. Locale-change broadcasts reach onReceive, which reruns
 * the comparison in refreshLocaleState.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

public final class LocaleChangeReceiver implements ProfileObserver, SystemStateSource, ReceiverHost, LocaleNotifier {

    public static final NoOpHolder Companion = new NoOpHolder();

    public final Context context;
    public final SharedPreferences prefs;
    public final CoroutineScope scope;
    public final TaskQueue listeners;

    public LocaleChangeReceiver(
        Context context,
        SharedPreferences prefs,
        CoroutineScope scope,
        ServiceHost lifecycle
    ) {
        this.context = context;
        this.prefs = prefs;
        this.scope = scope;
        this.listeners = new TaskQueue();
        ((ObserverHost) lifecycle).observers.register(this);
    }

    public final void refreshLocaleState() {
        // On first run nothing is stored, so the current key is written at once and the comparison
        // below finds no change.
        String stored = this.prefs.getString("dralalio.launcher.key.SYSTEM_STATE", null);
        if (stored == null) {
            stored = this.computeLocaleKey();
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString("dralalio.launcher.key.SYSTEM_STATE", stored);
            editor.apply();
        }
        String current = this.computeLocaleKey();
        // On a mismatch this method does not write the new key itself; it hands it to
        // SaveSystemStateCoroutine, launched in the receiver's scope.
        if (!ObjectUtils.areEqual(stored, current)) {
            SaveSystemStateCoroutine saveCoroutine = new SaveSystemStateCoroutine(this, current, null);
            CoroutineBuilders.launch(this.scope, null, saveCoroutine, 3);
        }
    }

    @Override
    public final void onReceive(Intent intent, String action) {
        // Any other action is ignored.
        if (ObjectUtils.areEqual(action, "android.intent.action.LOCALE_CHANGED")) {
            this.refreshLocaleState();
        }
    }

    public final String computeLocaleKey() {
        Configuration conf = this.context.getResources().getConfiguration();
        List<Locale> list;
        // Where locale lists are supported, an empty list falls back to English alone; otherwise
        // the configuration's single locale is used.
        if (BuildVersionCheck.LOCALE_LIST_SUPPORTED) {
            list = LocaleListUtils.asList(conf.getLocales());
            if (list.isEmpty()) {
                list = null;
            }
            if (list == null) {
                list = Collections.singletonList(Locale.ENGLISH);
            }
        } else {
            list = Collections.singletonList(conf.locale);
        }
        // The key is the formatted locales joined by commas, then the SDK level and a fixed
        // suffix, so a locale change or an OS upgrade both alter it.
        return ListUtils.joinToString((Iterable) list, ",", null, null, LocaleFormatter.INSTANCE, 30) + "-" + Build.VERSION.SDK_INT + "-1";
    }
}
