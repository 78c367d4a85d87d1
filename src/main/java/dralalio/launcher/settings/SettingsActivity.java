package dralalio.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import app.launcher.AppListViewModel;
import app.launcher.BackPressListener;
import app.launcher.BaseLauncherActivity;
import app.launcher.ClassKey;
import app.launcher.PreferenceScreen;
import app.launcher.RecyclerHolder;
import app.launcher.ScreenHost;
import app.launcher.ScreenPagerAdapter;
import app.launcher.ScreenType;
import app.launcher.ScreenUpdate;
import app.launcher.SettingsModel;
import app.launcher.SettingsScreen;
import app.launcher.StateContext;
import app.launcher.StateHolder;
import common.Injection;
import dralalio.launcher.R;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The launcher's settings: the root page and the pages it opens, each a list of rows laid over the one below in
 * rootView. The pages open are the settings model's; going back closes the top one, and leaves on the root page.
 */
public final class SettingsActivity extends BaseLauncherActivity implements BackPressListener, ScreenHost, StateContext {

    /** Starts the settings (Kotlin's companion). */
    public static final class Companion {
        public void start(Context context, View source) {
            SettingsActivity.start(context, source);
        }
    }

    public static final Companion Companion = new Companion();

    /** The settings' view model: the screen shown now (the settings screens' state). */
    public final Lazy<AppListViewModel> viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this,
            new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new AppListViewModel(getApplication());
                }
            }).get(AppListViewModel.class));

    /** The settings' navigation (the pages open), from the graph. */
    public final Lazy<SettingsModel> settingsLazy = LazyKt.lazy(() ->
            (SettingsModel) Injection.scopeOf(this).get(null, ClassKey.of(SettingsModel.class), null));

    private final Lazy<ScreenPagerAdapter> pagerAdapterLazy = LazyKt.lazy(() ->
            (ScreenPagerAdapter) Injection.scopeOf(this).get(null, ClassKey.of(ScreenPagerAdapter.class), null));

    /** The container the pages are laid in, one over the other. */
    public ViewGroup rootView;

    /** The pages shown, from the root page up. */
    private final ArrayList<RecyclerHolder> pages = new ArrayList<>();
    private final ArrayList<PreferenceScreen> screens = new ArrayList<>();

    /** Opens the settings from {@code context}; {@code source} is the view tapped, if any. */
    public static void start(Context context, View source) {
        Intent intent = new Intent(context, SettingsActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public ScreenType getPageType() {
        return ScreenType.SETTINGS;
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.root_view);
        setContentView(container);
        rootView = container;
        SettingsModel model = settingsLazy.getValue();
        for (StateHolder page : model.attach(this, model.buildRoot(this))) {
            showPage(page);
        }
    }

    /** The pages shown, from the root page up. */
    public List<RecyclerHolder> getPages() {
        return new ArrayList<>(pages);
    }

    @Override
    public void onStateUpdate(ScreenUpdate update) {
        if (update.back) {
            int top = pages.size() - 1;
            if (top <= 0) {
                return;
            }
            screens.remove(top);
            pages.remove(top).animateOut();
            reportShown(screens.get(top - 1), true);
        } else {
            showPage((StateHolder) update.settings);
        }
    }

    private void showPage(StateHolder page) {
        PreferenceScreen screen = (PreferenceScreen) page.value(this);
        pages.add(pagerAdapterLazy.getValue().createPage(this, screen, pages.isEmpty()));
        screens.add(screen);
        reportShown(screen, false);
    }

    /** Tells the view model which settings screen is shown now. */
    private void reportShown(PreferenceScreen screen, boolean back) {
        SettingsScreen owner = screen.owner;
        if (owner != null) {
            CharSequence title = screen.getTitle(this);
            owner.title = title != null ? title.toString() : null;
            viewModelLazy.getValue().onStateUpdate(new ScreenUpdate(owner, back));
        }
    }

    @Override
    public boolean handleBackOverride() {
        return settingsLazy.getValue().back();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        settingsLazy.getValue().detach(this, isFinishing());
    }
}
