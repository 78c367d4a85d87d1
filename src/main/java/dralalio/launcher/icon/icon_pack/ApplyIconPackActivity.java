/*
 * Receives an icon pack package name through the launching intent, checks it, and starts an
 * asynchronous task that applies that pack from this activity. If the name is missing, blank or
 * holds the "~dots~" marker, it shows a generic error toast and closes without setting any
 * content.
 */
package dralalio.launcher.icon.icon_pack;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import app.launcher.ActivityInitializer;
import app.launcher.ApplyIconPackTask;
import app.launcher.CoroutineLauncher;
import app.launcher.LazyFactory;
import app.launcher.LazyHolder2;
import app.launcher.LazyMode;
import app.launcher.LifecycleScopes;
import app.launcher.ScreenType;
import app.launcher.StringUtils;
import app.launcher.ThemeSource;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.ui.ImmersiveActivity;

public final class ApplyIconPackActivity extends ImmersiveActivity {
    /**
     * Created once in the constructor in synchronized mode, so concurrent first reads share a
     * single initialized value.
     */
    public final LazyHolder2 lazyHolder;

    /**
     * Only assigned on the valid-input path of onCreate, so it stays null when the activity
     * finishes early.
     */
    public ViewGroup rootView;

    public ApplyIconPackActivity() {
        this.lazyHolder = LazyFactory.lazy(LazyMode.SYNCHRONIZED,
                new ActivityInitializer(this, 0));
    }

    @Override
    public final ViewGroup getRootView() {
        // Yields the stored root view, or null before onCreate has inflated the layout or when
        // input was rejected.
        ViewGroup it = this.rootView;
        if (it != null)
            return it;
        return null;
    }

    @Override
    public final ScreenType getScreenType() {
        return ScreenType.ADD_ITEM;
    }

    @Override
    public final int getExtraSystemUiFlags() {
        return 512;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String packageName = this.getIntent().getStringExtra("packageName");
        // A null or empty extra skips straight to the error toast and finish.
        if (packageName != null && packageName.length() != 0) {
            // Whitespace-only names such as "   " and any name containing "~dots~" are rejected
            // the same way.
            if (!packageName.isBlank() && !StringUtils.contains(packageName, "~dots~")) {
                // The theme is set before setContentView so the inflated layout picks it up; the
                // black variant is used when the current theme state asks for a black dark theme.
                this.setTheme(((ThemeController) (ThemeSource) ((ThemeController) getThemeController()).themeState.value).useBlackAsDarkTheme ?
                        R.style.TransparentTheme_Black : R.style.TransparentTheme);
                this.setContentView(R.layout.empty_activity);
                this.rootView = (ViewGroup) findViewById(R.id.root_view);

                // The task gets this activity and the package name and runs in the activity's
                // lifecycle scope; the null and 3 are passed through unchanged.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this),
                        null,
                        new ApplyIconPackTask(this,
                                packageName,
                                null),
                        3);
            } else {
                Toast.makeText(this, this.getString(R.string.error_unknown),
                        Toast.LENGTH_SHORT).show();
                this.finish();
            }
        } else {
            Toast.makeText(this, this.getString(R.string.error_unknown),
                    Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }
}
