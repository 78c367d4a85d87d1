/*
 * Supplies the new-update-available tip. shouldShowTip checks a dismissal value kept in the update
 * manager's preferences. createTip builds the tip dialog, and its action lambda carries the update
 * manager and the AppUpdateInfo.
 */
package app.launcher;

import dralalio.launcher.R;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class UpdateTipPresenter implements BatchObserver {
    public final AppUpdateManager settings;
    public final AppUpdateInfo host;

    public UpdateTipPresenter(AppUpdateManager appUpdateManager, AppUpdateInfo pendingAlarmSlot) {
        this.settings = appUpdateManager;
        this.host = pendingAlarmSlot;
    }

    @Override
    public final TextHeaderItem createTip(TipKind tipType, TipContext context) {
        // Only NEW_UPDATE_AVAILABLE is accepted; any other kind throws IllegalArgumentException.
        if (tipType != TipKind.NEW_UPDATE_AVAILABLE) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return DialogFactory.createDialog((DialogFactory) context.factory, context, R.string.launcher_update_available, null, R.string.launcher_update_available_button, null, R.drawable.ic_ip_act_update, null, new WallpaperCollectionLambda(this.settings, 8, this.host), 212);
    }

    @Override
    public final boolean shouldShowTip(TipKind type) {
        // The tip is hidden only when the stored value equals 1201. A missing key reads as 0, so
        // the tip shows by default.
        return 1201 != this.settings.getPreferences().getInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 0);
    }
}
