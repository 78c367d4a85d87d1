/*
 * Launcher item that wraps an AppWidgetProviderInfo. The constructor gives LauncherItem a host
 * built from the provider's package and profile, an ItemKey made from the id and 7, and the
 * widget's sanitized label, which carries a profile badge when the provider has a profile. The
 * description is loaded only when BuildFlags.IS_P is set. Icons load on the IO dispatcher through
 * IconLoadTask, starting the item does nothing, and widgets order by minimum area.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;
import kotlin.coroutines.Continuation;

public final class WidgetItem extends LauncherItem implements Comparable {
    public static final WidgetCompanion Companion = new WidgetCompanion();
    public final CharSequence description;
    public final AppWidgetProviderInfo providerInfo;

    public WidgetItem(int i, AppWidgetProviderInfo appWidgetProviderInfo, FirstValue firstValue) {
        super(new LauncherHost(appWidgetProviderInfo.provider.getPackageName(), appWidgetProviderInfo.getProfile()), new ItemKey(i, 7), getLabel(appWidgetProviderInfo, firstValue), EmptySection.INSTANCE, OrderedLabel.DEFAULT, 0, firstValue);
        this.providerInfo = appWidgetProviderInfo;
        appWidgetProviderInfo.getProfile();
        // The description is null whenever the flag is off, so callers must allow for a missing
        // description.
        this.description = BuildFlags.IS_P ? appWidgetProviderInfo.loadDescription(this.appContext) : null;
    }

    // Label of the widget, badged for its profile when one is set.
    private static String getLabel(AppWidgetProviderInfo appWidgetProviderInfo, FirstValue firstValue) {
        String obj;
        String loadLabel = appWidgetProviderInfo.loadLabel(firstValue.context.getPackageManager());
        UserHandle byUserHandle = appWidgetProviderInfo.getProfile();
        ProfileManager profileManager = (ProfileManager) firstValue.profileManager;
        profileManager.getClass();
        // A null label becomes an empty string before sanitizing, so getLabel never passes null
        // on.
        if (loadLabel == null) {
            obj = "";
        } else {
            // The badge is applied only when the provider reports a profile; otherwise the plain
            // label is kept.
            obj = byUserHandle != null ? firstValue.context.getPackageManager().getUserBadgedLabel(loadLabel, byUserHandle).toString() : loadLabel;
        }
        return CommonUtils.sanitize(obj);
    }

    @Override
    public final Object fetchIcon(Context context, boolean z, Continuation continuation) {
        return CommonUtils.runOn(continuation, DispatcherHolder.IO, new IconLoadTask(this, context, null));
    }

    @Override
    public final void startItem(LaunchRequest request, View view, LaunchCallback callback, Bundle bundle) {
    }

    @Override
    public final int compareTo(Object obj) {
        WidgetItem widgetItem = (WidgetItem) obj;
        // Orders by minimum area: a 100x50 widget (5000) against an 80x80 one (6400) returns
        // -1400, so the smaller one sorts first, and equal areas compare as 0.
        int i = this.providerInfo.minWidth * this.providerInfo.minHeight;
        int i2 = widgetItem.providerInfo.minWidth * widgetItem.providerInfo.minHeight;
        return i - i2;
    }
}
