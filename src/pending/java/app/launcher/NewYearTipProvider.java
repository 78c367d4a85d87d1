/*
 * Supplies the new-year usage statistics tip: shouldShowTip decides if it is due, and buildTip
 * builds its dialog item. It is due only when the feature gate is enabled and nine months have
 * passed since the time saved in shared preferences. The dialog text is formatted with the current
 * year.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

import java.util.Calendar;

public final class NewYearTipProvider implements BatchObserver, KoinAware {
    public final Context context;
    public final IconShapeListenerRef featureGate;
    public final PhoneUsageReminder reminder;
    public final SharedPreferences prefs;

    public NewYearTipProvider(SharedPreferences sharedPreferences, Context context, PhoneUsageReminder phoneUsageReminder, IconShapeListenerRef iconShapeListenerRef) {
        this.prefs = sharedPreferences;
        this.context = context;
        this.reminder = phoneUsageReminder;
        this.featureGate = iconShapeListenerRef;
    }

    @Override
    public final TextHeaderItem buildTip(TipKind tipType, TipRequest tipRequest) {
        // Any other tip kind is rejected with IllegalArgumentException, so callers must only ask
        // this provider for NEW_YEAR_STATISTICS.
        if(tipType == TipKind.NEW_YEAR_STATISTICS) {
            IconShapeListenerRef.Companion.getClass();
            Object[] objArray = new Object[]{Integer.valueOf(YearProvider.currentYear())};
            return DialogFactory.createDialog((DialogFactory) tipRequest.dialog, tipRequest, 0, this.context.getString(R.string.tip_usage_stats_message, objArray), R.string.button_show, null, R.drawable.ic_deprecated_rewind, null, new LauncherLambda(29, this), 210);
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override
    public final Koin getKoin() {
        return AsyncBuilderKt.get();
    }

    @Override
    public final boolean shouldShowTip(TipKind ignored) {
        // The tip kind is not consulted, so a disabled gate is the only early refusal.
        if(!this.featureGate.isEnabled()) {
            return false;
        }

        long currentTimeMillis = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();
        // A missing preference reads as 0, the epoch, so a tip never shown before is due
        // immediately.
        calendar.setTimeInMillis(this.prefs.getLong("dralalio.launcher.key.LAST_NEW_YEAR_USAGE_TIP_SHOWN_TIME", 0L));
        // Due again nine months after it was last shown
        calendar.add(2, 9);
        // The comparison is strict, so the tip is not yet due at the exact instant nine months
        // have passed.
        return calendar.getTimeInMillis() < currentTimeMillis;
    }
}
