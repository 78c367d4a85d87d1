/*
 * Shows the usage details for one permission group as a transparent, immersive screen. It finishes
 * at once when the build flag is off; otherwise it applies the theme, inflates an empty layout
 * whose root becomes the root view, reads the group name from the launching intent, looks up its
 * label and description, and hands both to the state holder as a dialog payload. Any failure is
 * rethrown unchecked.
 */
package dralalio.launcher.ui;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.ViewGroup;

import app.launcher.AppContext2;
import app.launcher.AppHost;
import app.launcher.BuildFlags;
import app.launcher.DialogActionLambda;
import app.launcher.FlowHost;
import app.launcher.Payload;
import app.launcher.PermissionChecker;
import app.launcher.ScreenType;
import app.launcher.ThemeSource;
import core.TitleCollector;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;

@TargetApi(31)
public final class PermissionUsageActivity extends ImmersiveActivity {
    public ViewGroup rootView;

    @Override
    public final ViewGroup getRootView() {
        // Null before onCreate reaches setContentView, and stays null when the activity finishes
        // early.
        ViewGroup viewGroup = this.rootView;
        return viewGroup;
    }

    @Override
    public final ScreenType getScreenType() {
        return ScreenType.PERMISSION_USAGE_DETAILS;
    }

    @Override
    public final int getExtraSystemUiFlags() {
        return 512;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            // super.onCreate runs before finish so that the lifecycle stays valid even on the
            // early exit.
            super.onCreate(bundle);
            if (!BuildFlags.FEATURE_ENABLED) {
                finish();
                return;
            }
            // The theme has to be set before setContentView so that the inflated views pick it up;
            // the black variant is chosen when the theme source asks for black as the dark theme.
            setTheme(((ThemeController) (ThemeSource) ((ThemeController) getThemeManager()).appState.themeSource).useBlackAsDarkTheme
                    ? R.style.TransparentTheme_Black : R.style.TransparentTheme);
            setContentView(R.layout.empty_activity);
            this.rootView = (ViewGroup) findViewById(R.id.root_view);
            String stringExtra = getIntent().getStringExtra("android.intent.extra.PERMISSION_GROUP_NAME");
            if (stringExtra == null) {
                // A launch without the permission-group extra fails here instead of showing an
                // empty screen.
                throw new IllegalArgumentException("Missing permission group in PermissionUsageActivity".toString());
            }
            // getPermissionGroupInfo throws the checked NameNotFoundException for an unknown
            // group, which is one reason the body is wrapped in try.
            CharSequence loadLabel = getPackageManager().getPermissionGroupInfo(stringExtra, 0).loadLabel(getPackageManager());
            CharSequence description = ((PermissionChecker) permissionCheckerLazy.getValue()).describePermission(stringExtra);
            AppHost stateHolder = (AppHost) getStateHolder();
            ScreenType screenType = ScreenType.PERMISSION_USAGE_DETAILS;
            DialogActionLambda action = new DialogActionLambda(loadLabel, description, this, 16);
            FlowHost flowHost = (FlowHost) stateHolder;
            TitleCollector titleCollector = new TitleCollector(flowHost, flowHost.state, flowHost.listener);
            // The payload pairs the holder's scope with a collector over its state and listener,
            // and the action carrying the label and description.
            flowHost.updateState(new Payload(flowHost.scope, titleCollector, action), screenType);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so the outer throw is never reached; it only marks this
            // path as ending, and the original exception type is kept.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
