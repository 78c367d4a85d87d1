package app.launcher;

import dralalio.launcher.R;

public final class UpdateTipPresenter implements BatchObserver {
    public final AppUpdateManager settings;
    public final PendingAlarmSlot host;

    public UpdateTipPresenter(AppUpdateManager appUpdateManager, PendingAlarmSlot pendingAlarmSlot) {
        this.settings = appUpdateManager;
        this.host = pendingAlarmSlot;
    }

    @Override
    public final TextHeaderItem buildUpdateDialog(TipType tipType, TipContext context) {
        if (tipType != TipType.NEW_UPDATE_AVAILABLE) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return DialogFactory.createDialog((DialogFactory) context.context, context, R.string.launcher_update_available, null, R.string.launcher_update_available_button, null, R.drawable.ic_ip_act_update, null, new WallpaperCollectionLambda(this.settings, 8, this.host), 212);
    }

    @Override
    public final boolean shouldShowTip(TipType type) {
        return 1201 != this.settings.prefs.getInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 0);
    }
}
