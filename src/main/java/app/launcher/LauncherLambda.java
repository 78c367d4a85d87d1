/*
 * Implements many unrelated two-argument callbacks in one class: each instance keeps an integer
 * label and a target object, and invoke picks a behaviour by label. Most labels are passed on to
 * helper methods that switch on the same label again, so a label runs the intended code only if it
 * has a case both in invoke and in the helper it reaches; otherwise that helper's default branch
 * runs. The target is cast to a different type for each label, so pairing a label with the wrong
 * target throws ClassCastException. Labels 0 and 5 return a newly created object, and every other
 * label returns Unit. Slow work is mostly handed to Coroutines.launch, using a scope taken from an
 * argument or from the target.
 */
package app.launcher;

import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import dralalio.launcher.R;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.ui.PermissionUsageActivity;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.Unit;

// One class for many two-argument callbacks; label selects which body runs.
public final class LauncherLambda extends LambdaBase implements BinaryFunction {

    /**
     * Set once in the constructor and never changed, so an instance always runs the same branch.
     * Values 0 to 28 have explicit cases in invoke, and any other value falls to invoke's default
     * and then to onClick's default.
     */
    public final int label;
    /**
     * The object the chosen branch acts on. Its real type depends on label, for example a
     * LauncherScreen for 0, a CalendarTileAdapter for 2 and a SearchSettingsFragment for 24.
     */
    public final Object target;

    /**
     * Passes 2 to LambdaBase, matching the two arguments invoke takes. Label and target are stored
     * as given, with no check.
     */
    public LauncherLambda(int i, Object obj) {
        super(2);
        this.label = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The shared result of every branch that only has side effects.
        Unit unit = Unit.INSTANCE;
        int i = this.label;
        Object obj3 = this.target;
        switch (i) {
            case 0: {
                LauncherScope scope = (LauncherScope) obj;
                DelegateState state = (DelegateState) obj2;
                // Each call builds a fresh helper from both arguments plus the screen's
                // connection. The helper is returned, not Unit.
                return new LauncherHelper(state, scope, ((LauncherScreen) obj3).connection);
            }
            case 1: {
                // The sheet is cast only as a type check. The dialog result alone decides what
                // onDialogButton does.
                SimpleDialogSheet sheet = (SimpleDialogSheet) obj;
                onDialogButton((DialogResult) obj2);
                return unit;
            }
            case 2: {
                View view = (View) obj;
                WeatherHeaderItem item = (WeatherHeaderItem) obj2;
                CalendarEvents.Companion companion = CalendarEvents.Companion;
                long j = item.time;
                companion.getClass();
                Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
                builder.appendPath("time");
                ContentUris.appendId(builder, j);
                Uri uri = builder.build();
                Intent intent = new Intent("android.intent.action.VIEW").setData(uri);
                CalendarTileAdapter adapter = (CalendarTileAdapter) obj3;
                // The tapped view is passed along with the intent, and the adapter is refreshed
                // afterward in the same call.
                ContentQuery.launchIntent(adapter.context, intent, view);
                CalendarTileAdapter.refresh(adapter);
                return unit;
            }
            // Labels 3, 4, 9, 10, 12, 14, 21, 23, 25 and any unlisted label all reach onClick,
            // which switches on label again.
            case 3:
                onClick((TextHeaderItem) obj, (View) obj2);
                return unit;
            case 4:
                onClick((TextHeaderItem) obj, (View) obj2);
                return unit;
            case 5: {
                SuspendHolder holder = (SuspendHolder) obj;
                DefinitionArguments params = (DefinitionArguments) obj2;
                // Ignores both arguments and returns a new scope from the target, so each call
                // yields a separate scope.
                return ((ScopeSource) obj3).createScope();
            }
            case 6: {
                ResultHolder holder = (ResultHolder) obj;
                // The second argument must be a Number, and intValue drops any fraction before the
                // value reaches setSuggestionsEngine.
                setSuggestionsEngine(((Number) obj2).intValue());
                return unit;
            }
            case 7:
                // Labels 7, 8, 11, 13, 15 and 26 go to bindCard, which branches on label again.
                bindCard((DialogScope) obj, (View) obj2);
                return unit;
            case 8:
                bindCard((DialogScope) obj, (View) obj2);
                return unit;
            case 9:
                onClick((TextHeaderItem) obj, (View) obj2);
                return unit;
            case 10:
                onClick((TextHeaderItem) obj, (View) obj2);
                return unit;
            case 11:
                bindCard((DialogScope) obj, (View) obj2);
                return unit;
            case 12:
                onClick((TextHeaderItem) obj, (View) obj2);
                return unit;
            case 13:
                bindCard((DialogScope) obj, (View) obj2);
                return unit;
            case 14:
                onClick((TextHeaderItem) obj, (View) obj2);
                return unit;
            case 15:
                bindCard((DialogScope) obj, (View) obj2);
                return unit;
            case 16:
                // Labels 16 and 22 reach onItemClick. Only label 16 supplies an item.
                onItemClick((ImageItemView) obj, (View) obj2);
                return unit;
            case 17:
                // Labels 17 to 20 share onCardAction, which picks the action by label.
                onCardAction((PurchaseSheetBase) obj, (View) obj2);
                return unit;
            case 18:
                onCardAction((PurchaseSheetBase) obj, (View) obj2);
                return unit;
            case 19:
                onCardAction((PurchaseSheetBase) obj, (View) obj2);
                return unit;
            case 20:
                onCardAction((PurchaseSheetBase) obj, (View) obj2);
                return unit;
            case 21:
                onClick((TextHeaderItem) obj, (View) obj2);
                return unit;
            case 22:
                // There is no item to pass, and a second argument that is not a View becomes null
                // instead of throwing. onItemClick's branch for this label uses only the view.
                onItemClick(null, obj2 instanceof View ? (View) obj2 : null);
                return unit;
            case 23:
                onClick((TextHeaderItem) obj, (View) obj2);
                return unit;
            case 24: {
                ResultHolder holder = (ResultHolder) obj;
                setSuggestionsEngine(((Number) obj2).intValue());
                return unit;
            }
            case 25:
                onClick((TextHeaderItem) obj, (View) obj2);
                return unit;
            case 26:
                bindCard((DialogScope) obj, (View) obj2);
                return unit;
            case 27: {
                SimpleDialogSheet sheet = (SimpleDialogSheet) obj;
                // Labels 1, 27 and 28 share this body, and onDialogButton tells them apart.
                onDialogButton((DialogResult) obj2);
                return unit;
            }
            case 28: {
                SimpleDialogSheet sheet = (SimpleDialogSheet) obj;
                onDialogButton((DialogResult) obj2);
                return unit;
            }
            default:
                onClick((TextHeaderItem) obj, (View) obj2);
                return unit;
        }
    }

    /**
     * Fills a sheet's card layout for labels 7, 8, 11, 13, 15 and 26 (the default). The view is
     * the inflated card, searched by id, and most labels load their content in coroutines on
     * sheet.scope.
     */
    public final void bindCard(DialogScope sheet, View view) {
        int label = this.label;
        Object target = this.target;
        switch (label) {
            case 7: {
                ImageView view1 = (FloatingActionButton) view.findViewById(R.id.large_fab);
                ColorPalette palette = ((dralalio.launcher.theming.ThemeController) ((AppEnvironment) target).themeController)
                        .getPalette();
                // The icon is tinted onPrimary and the button primary, both taken from the same
                // palette read.
                view1.getDrawable().setTint(palette.onPrimary);
                AnimatorFactory.applyTint(view1, palette.primary);
                return;
            }
            case 8: {
                ConnectivityCallbackFactory scope = sheet.scope;
                BindAction action = (BindAction) target;
                Coroutines.launch(scope, null, new BindCardCoroutine(view, action, sheet, null),
                        3);
                return;
            }
            case 11: {
                TextView view1 = (TextView) view.findViewById(R.id.header_text_view);
                ImageView view2 = (ImageView) view.findViewById(R.id.icon_image_view);
                View view3 = (MaterialButtonToggleGroup) view.findViewById(R.id.dots_color_button_group);
                View view4 = (MaterialButtonToggleGroup) view.findViewById(R.id.dots_shape_button_group);
                // The header and icon start fully transparent, and the coroutine receives both
                // views to fill in.
                view1.setAlpha(0.0F);
                view2.setAlpha(0.0F);
                // A Ref.ObjectRef is used so that the coroutine gets the holder; the provider
                // stored in it below is read through that holder.
                kotlin.jvm.internal.Ref.ObjectRef settings = new kotlin.jvm.internal.Ref.ObjectRef();
                DotBadgeProvider.Companion badgeCompanion = DotBadgeProvider.Companion;
                ActivityContext activity = sheet.activity;
                Context2 environment = (Context2) target;
                SharedPreferences preferences = environment.preferences;
                badgeCompanion.getClass();
                DotCacheCompanion.Companion.getClass();
                ResultFactory.Companion.getClass();
                ThemeSource themeSource = environment.themeSource;
                settings.element = new DotBadgeProvider((android.content.Context) activity, themeSource);
                // Visibility 8 is View.GONE, so the colour and shape choosers and their titles are
                // removed from the layout, not just hidden.
                view.findViewById(R.id.dots_color_title).setVisibility(8);
                view3.setVisibility(8);
                view.findViewById(R.id.dots_shape_title).setVisibility(8);
                view4.setVisibility(8);
                DotsColorCoroutine coroutine = new DotsColorCoroutine(view1, view2, environment, settings, null);
                Coroutines.launch(sheet.scope, null, coroutine, 3);
                return;
            }
            case 13: {
                ViewGroup group = (ViewGroup) view.findViewById(R.id.content_wrapper);
                TextView view1 = (TextView) group.findViewById(R.id.header_text_view);
                AppCompatTextView view2 = (AppCompatTextView) group.findViewById(R.id.content_text_view);
                ImageView view3 = (ImageView) group.findViewById(R.id.icon_image_view);
                View view4 = group.findViewById(R.id.expand_button_image);
                // The whole content group starts transparent, and the body text and expand button
                // are GONE. The coroutine receives all of these views.
                group.setAlpha(0.0F);
                view2.setVisibility(8);
                view4.setVisibility(8);
                ConnectivityCallbackFactory scope = sheet.scope;
                NotificationDigest digest = (NotificationDigest) target;
                Coroutines.launch(scope, null, new PreviewLoadContinuation(digest, group, view3, sheet, view1, view2, view4, null), 3);
                return;
            }
            case 15: {
                AppCompatImageView view1 = (AppCompatImageView) view.findViewById(R.id.icon_image_view);
                TextView view2 = (TextView) view.findViewById(R.id.content_text_view);
                ConnectivityCallbackFactory scope = sheet.scope;
                ContextProvider2 provider = (ContextProvider2) target;
                // The drawable loads inside the coroutine, while the text is set right after
                // launching without waiting for it.
                Coroutines.launch(scope, null, (s, continuation) -> DrawableLoadCoroutineKt.loadDrawableInto(provider, view, view1, (kotlin.coroutines.Continuation) continuation), 3);
                view2.setText(provider.text);
                return;
            }
            default: {
                // Label 26 shows two font previews side by side.
                ViewGroup group = (ViewGroup) view.findViewById(R.id.content_wrapper);
                TextView view1 = (TextView) group.findViewById(R.id.header_text_view);
                ImageView view2 = (ImageView) group.findViewById(R.id.icon_image_view);
                AppCompatTextView view3 = (AppCompatTextView) group.findViewById(R.id.content_text_view_hybrid);
                FontManager fontManager = (FontManager) target;
                FontSet fontSet = fontManager.currentFontSet;
                // get(false, false) styles the hybrid preview and get(true, false) the custom one.
                // Each text combines the same sender string with a mode-specific string.
                view3.setTypeface(fontSet.get(false, false).typeface);
                ActivityContext activity;
                ActivityContext activity1 = activity = sheet.activity;
                view3.setText(WidgetUtils.getStringWithDefaults((android.content.Context) activity, R.string.concatenation_dot, R.string.notification_onboarding_button_preview_sender, R.string.font_hybrid_mode_enabled_preview, null, null, 24));
                AppCompatTextView view4 = (AppCompatTextView) group.findViewById(R.id.content_text_view_custom);
                FontSet fontSet1 = fontManager.currentFontSet;
                view4.setTypeface(fontSet1.get(true, false).typeface);
                view4.setText(WidgetUtils.getStringWithDefaults((android.content.Context) activity1, R.string.concatenation_dot, R.string.notification_onboarding_button_preview_sender, R.string.font_hybrid_mode_disabled_preview, null, null, 24));
                // The group is hidden before the updater is launched, and the updater receives the
                // group along with both previews.
                group.setAlpha(0.0F);
                FontPreviewUpdater updater = new FontPreviewUpdater(fontManager, view1, sheet, view2, group, view3, view4);
                Coroutines.launch(sheet.scope, null, (scope, continuation) -> updater.update((kotlin.coroutines.Continuation) continuation), 3);
                return;
            }
        }
    }

    /**
     * Handles taps on text headers. Each label casts target to its own type, and the header itself
     * is used only by label 12.
     */
    public final void onClick(TextHeaderItem header, View view) {
        int label = this.label;
        Object target = this.target;
        switch (label) {
            case 3: {
                // A new permission helper is created on every tap, and the request runs on that
                // helper's own scope.
                CalendarPermissionHelper helper = new CalendarPermissionHelper((CalendarController) target);
                Coroutines.launch(helper.scope, null, new RequestCalendarPermissionContinuation(helper, null), 3);
                return;
            }
            case 4: {
                ChangelogRouter router = (ChangelogRouter) target;
                // The router passes itself to its own callback.
                router.callback.invoke(router);
                return;
            }
            case 9: {
                Bubbles bubbles = (Bubbles) target;
                Coroutines.launch(bubbles.scope, null, new VotingTipContinuation(bubbles), 3);
                return;
            }
            case 10: {
                Shelf shelf = (Shelf) target;
                Coroutines.launch(shelf.scope, null, new ShelfCoroutine(shelf, null), 3);
                return;
            }
            case 12: {
                // The permission coroutine starts only when BuildVersionCheck.supported is true
                // and POST_NOTIFICATIONS is not yet granted. In every other case the code falls
                // through to the dispatcher below.
                if (BuildVersionCheck.supported) {
                    Recents recents = (Recents) target;
                    if (!((PermissionsProvider) recents.permissionChecker).hasPermission("android.permission.POST_NOTIFICATIONS")) {
                        NotificationPermissionCoroutine coroutine = new NotificationPermissionCoroutine(recents, header, null);
                        Coroutines.launch(recents.scope, null, coroutine, 3);
                        return;
                    }
                }
                Recents recents = (Recents) target;
                // A LambdaDispatcher with label 24 and recents as its target is run through
                // runSuspend on recents.target.
                ContentQuery.runSuspend(recents.target, new LambdaDispatcher(24, recents));
                return;
            }
            case 14: {
                ActiveNotification notification = (ActiveNotification) target;
                SharedPreferences preferences = notification.preferences;
                // The observer is built from the notification's preferences and then wrapped in
                // the coroutine that runs on the notification's scope.
                NotificationObserver observer = new NotificationObserver(notification, null, preferences);
                NotificationObserverCoroutine coroutine = new NotificationObserverCoroutine(observer, notification, null);
                Coroutines.launch(notification.scope, null, coroutine, 3);
                return;
            }
            case 21: {
                TutorialHost host = (TutorialHost) target;
                // The in-memory flag is cleared first and then written as false under the
                // SHOW_MOST_USED_TUTORIAL key.
                host.showMostUsedTutorial = false;
                MessageUtils.putBoolean(host.context, "dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", false);
                return;
            }
            case 23: {
                BluetoothMediaPresenter presenter = (BluetoothMediaPresenter) target;
                presenter.getClass();
                PromptCoroutine coroutine = new PromptCoroutine(presenter, false, null);
                Coroutines.launch(presenter.dispatcher, null, coroutine, 3);
                return;
            }
            case 25: {
                ActiveState state = (ActiveState) target;
                // Both states are read at tap time and stored in the action before it runs.
                boolean isActive = state.isActive();
                boolean enabled = ((AccessibilityStateProvider) state.provider).getState().enabled;
                ResumeAction action = new ResumeAction(state, enabled, isActive, true, null);
                ContentQuery.runSuspend(state.target, action);
                return;
            }
            // Reached for label 29 and above. It only dereferences the wrapped target, so a null
            // target or wrapper value throws NullPointerException.
            default:
                ((HolderWrapper) target).target.getClass();
                return;
        }
    }

    public final void onDialogButton(DialogResult which) {
        int label = this.label;
        Object target = this.target;
        switch (label) {
            case 1:
                // Label 1 acts only on POSITIVE. Any other result, including null, returns without
                // doing anything.
                if (which == DialogResult.POSITIVE) {
                    Categories categories = (Categories) target;
                    ((AppLauncher) categories.launcher).setFlag(true, 8L);
                    categories.addSettings(new HiddenAppsSettings(categories.context.value));
                    return;
                }
                return;
            case 27: {
                Completion completion = (Completion) target;
                // Label 27 is the only branch that allows a null target.
                if (completion != null) completion.run();
                return;
            }
            default:
                ((PermissionUsageActivity) target).finish();
                return;
        }
    }

    public final void onItemClick(ImageItemView item, View view) {
        int label = this.label;
        Object target = this.target;
        switch (label) {
            case 16:
                // The item comes from invoke's cast for label 16 and is handed to the coroutine
                // launched in the activity's lifecycle scope.
                Coroutines.launch(LifecycleScopes.scopeOf((BaseLauncherActivity) target), null, new ImageItemCoroutine(item, null), 3);
                return;
            default:
                // Label 22 ignores the item and forwards the view, possibly null, to the button's
                // click handler.
                DialogBuilder.invoke(((PurchaseButton) target).onClick, view, null);
                return;
        }
    }

    public final void onCardAction(PurchaseSheetBase overlay, View view) {
        int label = this.label;
        Object target = this.target;
        switch (label) {
            case 17:
                ((DefaultLauncherPresenter) target).openDownloadPage(view);
                return;
            case 18:
                ((ConnectivityNetworkMonitor) target).refresh();
                return;
            case 19:
                // Label 19 uses the host's lifecycle scope, unlike label 20, which uses the
                // overlay's own scope.
                Coroutines.launch(LifecycleScopes.scopeOf(overlay.getHost()), null, new AnalyticsCoroutine((Analytics) target, null), 3);
                return;
            default:
                Coroutines.launch(overlay.scope, null, (s, continuation) -> PendingWorkRunnerKt.pendingWorkRunner((DialogHelper) target, (kotlin.coroutines.Continuation) continuation), 3);
                return;
        }
    }

    public final void setSuggestionsEngine(int engine) {
        int label = this.label;
        Object target = this.target;
        switch (label) {
            case 6:
                ViewNode node = ((FlowHost) ((SourceHolder) target).host).getCurrentState();
                // A null current state is skipped. Otherwise only its owner reference is cleared,
                // and engine is not used.
                if (node != null) node.owner = null;
                return;
            default:
                // The value -1 is written straight to preferences with apply, which saves
                // asynchronously. Any other value goes through EngineSelector and a dialog run on
                // fragment.owner, so it is not stored here.
                if (engine == -1) {
                    SharedPreferences.Editor editor = ((SearchSettingsFragment) target).preferences.edit();
                    editor.putInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", engine);
                    editor.apply();
                } else {
                    SearchSettingsFragment fragment = (SearchSettingsFragment) target;
                    EngineSelector engineSelector = new EngineSelector(fragment, engine);
                    fragment.getClass();
                    FeatureDialogFactory dialogFactory = new FeatureDialogFactory(engineSelector, 1);
                    ContentQuery.runSuspend(fragment.owner, dialogFactory);
                }
                return;
        }
    }
}
