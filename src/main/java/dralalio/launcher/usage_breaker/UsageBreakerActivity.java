/*
 * Builds an immersive screen of the usage-breaker screen type. onCreate picks the black or the
 * plain transparent theme from the current theme state, inflates an empty layout and keeps its
 * root view for getRootView. It then starts a UsageBreakerFinishJob in the activity's lifecycle
 * scope and registers a theme colour callback.
 */
package dralalio.launcher.usage_breaker;

import android.os.Bundle;
import android.view.ViewGroup;

import common.Companion;
import app.launcher.CoroutineLauncher;
import app.launcher.LazyFactory;
import app.launcher.LazyInitializer;
import app.launcher.LazyMode;
import kotlin.Lazy;
import app.launcher.LifecycleScopes;
import app.launcher.ScreenType;
import app.launcher.SelectionHolder;
import app.launcher.ThemeColorDispatcher;
import app.launcher.ThemeSource;
import app.launcher.UsageBreakerFinishJob;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.ui.ImmersiveActivity;

public final class UsageBreakerActivity extends ImmersiveActivity {

	public static final Companion Companion = new Companion(
	);

	/**
	 * Null until onCreate assigns it, so getRootView returns null before that.
	 */
	public ViewGroup rootView;

	/**
	 * Synchronized lazy, so its initializer runs at most once even if several threads read it.
	 */
	public final Lazy breakerLazy = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 20));

	@Override
	public final ViewGroup getRootView() {
		return this.rootView;
	}

	@Override
	public final ScreenType getScreenType() {
		return ScreenType.USAGE_BREAKER;
	}

	@Override
	public final int getExtraSystemUiFlags() {
		return 512;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int themeRes;

		// Reads the theme state's current value and casts it to ThemeController; a value of
		// another type throws ClassCastException.
		if (((ThemeController) (ThemeSource) ((ThemeController) getThemeManager()).themeState.current).useBlackAsDarkTheme) {
			themeRes = R.style.TransparentTheme_Black;
		} else {
			themeRes = R.style.TransparentTheme;
		}

		// Runs before setContentView, so the layout inflates with the chosen theme.
		setTheme(themeRes);

		setContentView(R.layout.empty_activity);

		ViewGroup rootView = (ViewGroup) findViewById(R.id.root_view);
		this.rootView = rootView;

		// Tying the job to the activity's lifecycle scope lets it be cancelled with the activity.
		CoroutineLauncher.launch(LifecycleScopes.forActivity(this), null, new UsageBreakerFinishJob(this), 3);

		getEnabledCallbacks().register(this, new SelectionHolder(new ThemeColorDispatcher(

		25, this),

		true));
	}
}
