/*
 * Decides whether press and tap haptics may run. It combines an app preference with the system
 * vibrate settings and picks the feedback call by API level. The constructor resolves the vibrator
 * and records which primitives it supports. If a vibrator with hardware exists, it also registers
 * a preference listener and one content observer, running on a main-looper handler, so both flags
 * follow later changes. With no usable vibrator, both flags stay false and nothing is registered.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.Settings;
import android.view.View;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class HapticFeedbackManager implements SharedPreferences.OnSharedPreferenceChangeListener, FourthSlotType {

    public final SharedPreferences preferences;
    public final Handler handler;
    public final Set supportedEffects;
    public final Vibrator vibrator;
    public boolean hapticFeedbackEnabled;
    public boolean vibrateSetting;

    /**
     * A setting counts as on only when it equals 1. haptic_feedback_enabled is consulted only when
     * vibrate_on does not exist, and the result is true when neither exists.
     */
    public static boolean readVibrateSetting(ContentResolver contentResolver) {
        Boolean boolValueOf = null;
        try {
            boolValueOf = Boolean.valueOf(Settings.System.getInt(contentResolver, "vibrate_on") == 1);
        } catch (Settings.SettingNotFoundException unused) {
        }
        if (boolValueOf != null) {
            return boolValueOf.booleanValue();
        }
        try {
            boolValueOf = Boolean.valueOf(Settings.System.getInt(contentResolver, "haptic_feedback_enabled") == 1);
        } catch (Settings.SettingNotFoundException unused2) {
        }
        return boolValueOf != null ? boolValueOf.booleanValue() : true;
    }

    public HapticFeedbackManager(Context context, SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        this.handler = new Handler(Looper.getMainLooper());
        Vibrator vibrator;
        // From S on, the default vibrator comes from VibratorManager; earlier, it comes straight
        // from the Vibrator service. Either path yields null when the service is unavailable.
        if (BuildFlags.atLeastS) {
            VibratorManager vibratorManager = (VibratorManager) ColorFilter2.getSystemService(context, VibratorManager.class);
            vibrator = vibratorManager != null ? vibratorManager.getDefaultVibrator() : null;
        } else {
            vibrator = (Vibrator) ColorFilter2.getSystemService(context, Vibrator.class);
        }
        this.vibrator = vibrator;
        Vibrator v = this.vibrator;
        // Primitive support is queried only from R on and only with a vibrator; otherwise the set
        // is empty.
        if (v == null || !BuildFlags.atLeastR) {
            supportedEffects = java.util.Collections.EMPTY_SET;
        } else {
            int[] effectIds = BuildFlags.atLeastS
                    ? new int[]{1, 2, 3, 4, 5, 6, 7, 8}
                    : new int[]{1, 4, 5, 6, 7};
            // The returned array holds one flag per id in the same order, so index pairs each flag
            // with effectIds[index]. Example: on R with flags [true, false, true, false, false],
            // the set becomes {1, 5}.
            boolean[] supported = v.arePrimitivesSupported(Arrays.copyOf(effectIds, effectIds.length));
            // LinkedHashSet keeps the supported ids in array order.
            Set<Integer> result = new LinkedHashSet<>();
            int index = 0;
            int length = effectIds.length;
            for (int i = 0; i < length; i++) {
                int effectId = effectIds[i];
                int m = index + 1;
                if (supported[index]) {
                    result.add(effectId);
                }
                index = m;
            }
            supportedEffects = result;
        }
        // Returning here skips listener registration, so isHapticAllowed stays false for this
        // instance.
        if (this.vibrator == null || !vibrator.hasVibrator()) {
            this.hapticFeedbackEnabled = false;
            this.vibrateSetting = false;
            return;
        }
        // The preference defaults to true when the key has never been written.
        this.hapticFeedbackEnabled = sharedPreferences.getBoolean("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", true);
        ContentResolver contentResolver = context.getContentResolver();
        this.vibrateSetting = readVibrateSetting(contentResolver);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        SettingsChangeObserver settingsChangeObserver = new SettingsChangeObserver(this, contentResolver, this.handler);
        // The same observer instance watches both system keys that readVibrateSetting reads.
        contentResolver.registerContentObserver(Settings.System.getUriFor("vibrate_on"), false, settingsChangeObserver);
        contentResolver.registerContentObserver(Settings.System.getUriFor("haptic_feedback_enabled"), false, settingsChangeObserver);
    }

    public final boolean isHapticAllowed() {
        // Both the app preference and the system setting must be on.
        return this.hapticFeedbackEnabled && this.vibrateSetting;
    }

    public final boolean performPressHaptic(View view) {
        Vibrator vibrator;
        if (!isHapticAllowed() || (vibrator = this.vibrator) == null) {
            return false;
        }
        // The feedback constant is chosen by API level; below M, a direct 30 ms vibration is used
        // instead. true is returned whatever performHapticFeedback reports.
        if (BuildFlags.atLeastR) {
            view.performHapticFeedback(16);
        } else if (BuildFlags.atLeastM) {
            view.performHapticFeedback(6);
        } else {
            vibrator.vibrate(30);
        }
        return true;
    }

    public final boolean performTapHaptic(View view) {
        if (!isHapticAllowed()) {
            return false;
        }
        // Unlike the press path, this returns the view's own result, which is false if the view
        // does not perform the feedback.
        return view.performHapticFeedback(4);
    }

    public final HapticSession newSession(HapticFeedback hapticFeedback, Callback callback) {
        return new HapticSession(this, this.vibrator, hapticFeedback, callback);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Other keys are ignored. The value is re-read from the stored preferences with the same
        // default of true.
        if (ObjectUtils.areEqual(str, "dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK")) {
            this.hapticFeedbackEnabled = this.preferences.getBoolean("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", true);
        }
    }

    public final void dispatchHaptic(AppHost appHost) {
        Vibrator v = this.vibrator;
        // Without a vibrator, the host is completed at once with CompletionValues.EMPTY. Otherwise
        // appHost is cast to FlowHost, so it must implement that type.
        if (v == null) {
            DialogHelper2.complete(appHost, CompletionValues.EMPTY);
        } else {
            ((FlowHost) appHost).launchCollection(new LambdaDispatcher(7, v));
        }
    }
}
