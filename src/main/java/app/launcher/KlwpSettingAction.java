package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import common.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The KLWP row of the app integrations: opens KLWP when it is installed, else its page in the store. */
public final class KlwpSettingAction implements Function1<Object, Object> {
    public static final KlwpSettingAction INSTANCE = new KlwpSettingAction();
    public static final String KLWP_PACKAGE = "org.kustom.wallpaper";

    private KlwpSettingAction() {
    }

    @Override
    public Object invoke(Object dialog) {
        Context context = DialogBuilder.contextOf(dialog);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(KLWP_PACKAGE);
        if (launch == null) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + KLWP_PACKAGE));
        }
        UiUtils.startActivitySafely(context, launch, null);
        return Unit.INSTANCE;
    }
}
