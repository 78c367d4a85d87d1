package app.launcher;

import common.AppListRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

/**
 * Refreshes an app's options sheet after the apps changed: the header shows the app's name as the list does now, and
 * the sheet closes once the app left the list (hidden or uninstalled).
 */
public final class RefreshTask implements Function2<Object, Object, Object> {
    public final AppOptionsFragment fragment;

    public RefreshTask(AppOptionsFragment fragment, Continuation continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        fragment.pendingJob = JobKt.getJob(((Continuation) continuation).getContext());
        AppEnvironment presenter = fragment.presenter;
        if (presenter.item instanceof ColorItem) {
            AppListRepository.App app = presenter.appStore.find(presenter.appKey());
            if (app == null) {
                fragment.dismiss();
            } else {
                fragment.headerText.setText(app.label);
                if (presenter.item.isRenamable()) {
                    fragment.headerText.setContentDescription(
                            fragment.context.getString(dralalio.launcher.R.string.app_options_rename, app.label));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
