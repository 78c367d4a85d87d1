package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import android.widget.TextView;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Small helpers for starting settings screens and showing dialogs from suspend code. */
public final class LauncherUtils {
    private static final String EXTRA_FRAGMENT_ARG_KEY = ":settings:fragment_args_key";
    private static final String EXTRA_SHOW_FRAGMENT_ARGS = ":settings:show_fragment_args";

    private LauncherUtils() {
    }

    /** Asks the system settings screen the intent opens to highlight the setting of that key. */
    public static void highlightSetting(Intent intent, String key) {
        intent.putExtra(EXTRA_FRAGMENT_ARG_KEY, key);
        Bundle args = new Bundle();
        args.putString(EXTRA_FRAGMENT_ARG_KEY, key);
        intent.putExtra(EXTRA_SHOW_FRAGMENT_ARGS, args);
    }

    /** Starts the intent from the activity, animated from the view. */
    public static boolean startActivityFromView(Activity activity, Intent intent, View view) {
        return IntentLauncher.startIntent(activity, intent, view);
    }

    /** Shows a dialog the builder describes in the host's activity. */
    public static void showDialog(Object host, Function1<DialogBuilder, kotlin.Unit> build) {
        DialogHelper2.showDialog(host, build);
    }

    /** launch(context, block); mask: bit 1 set means the context is left at its default (see CoroutineLauncher.launch). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }

    /** The text the view shows (an EditText's: what was typed). */
    public static CharSequence textOf(TextView view) {
        return view.getText();
    }

    /** Registers the handler for the dock's Pro and feature state changes (same as AppUtils.addCallback). */
    public static void addCallback(Dock dock, LockScreenActionHandler handler) {
        AppUtils.addCallback(dock, handler);
    }

    /** Has the listener told that the layout changed when the purchases change (what shows without Pro differs). */
    public static void observePremium(UpgradeProRequiredState premiumState, LayoutChangeListener listener) {
        premiumState.registerListener((Runnable) listener::onLayoutChanged);
    }

    /** Moves the calendar back to the start of its day (midnight). */
    public static void truncateToDay(java.util.Calendar calendar) {
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
    }
}
