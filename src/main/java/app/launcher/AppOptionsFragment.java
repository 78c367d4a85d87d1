/*
 * Builds the bottom sheet of options for one launcher item, along with the sheet's header. The
 * constructor passes its dependencies to an AppEnvironment presenter. The presenter's item and
 * content decide three groups of options: actions picked by the item's type, actions tied to the
 * screen the item is on, and fixed launcher entries. These groups are combined into one list.
 * Options in a fixed ordinal range are then folded into a single entry supplied by the presenter,
 * and the list goes to an OptionsAdapter whose clicks are routed back to the presenter. The header
 * shows the item's title and an icon loaded in a coroutine. refreshIfNeeded starts a refresh task
 * each time the owner's flag is found set.
 */
package app.launcher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment for an app.
 */
public final class AppOptionsFragment extends RecyclerBottomSheet {
    /** Companion object for static functions */
    public static final AppOptionsCompanion Companion = new AppOptionsCompanion();

    /** App configurations */
    public final AssistantConfig config;

    /** Listener to the actions of the options */
    public final ActionListener actionHandler;

    /** Feature flags */
    public final ContactsRepository flags;

    /** The item the options are shown for. */
    public final LauncherItem item;

    /** View presenter */
    public final AppEnvironment presenter;

    /** Adapter for the list of options */
    public final OptionsAdapter adapter;

    /** Options that are replaced by a single entry in the list */
    public final ArrayList dividerItems;

    /**
     * Creates a fragment for an app.
     *
     * @param state The restored state.
     * @param owner The owner.
     * @param appearance Appearance settings.
     * @param config App configurations.
     * @param sink Handles callbacks.
     * @param actionHandler Listener to the actions of the options.
     * @param flags Feature flags.
     * @param di Pile of singletons.
     */
    public AppOptionsFragment(
            DelegateState state,
            SuspendOwner owner,
            Appearance appearance,
            AssistantConfig config,
            Payload sink,
            ActionListener actionHandler,
            ContactsRepository flags,
            ScreenDependencies di) {
        // The sheet title comes from the owner's settings item, the same item stored in the item
        // field just below, so the header and the field describe one item.
        super(state, owner, sink, owner.settings.getItem().title, false);
        this.config = config;
        this.actionHandler = actionHandler;
        this.flags = flags;
        this.item = owner.settings.getItem();

        // Prepare callbacks
        final LazyIntentLoader getWarpMode = new LazyIntentLoader(2, this);

        // Create the presenter
        presenter = new AppEnvironment(
                this,
                appearance,
                owner,
                config,
                getWarpMode,
                di.appStore,
                di.iconCache,
                di.shortcutStore,
                di.widgetHost,
                di.feedStore,
                di.searchEngine,
                di.notificationStore,
                di.proState,
                di.profileManager,
                di.packageTracker,
                di.themeProvider,
                di.preferences,
                di.dialogManager,
                di.context,
                di.favorites,
                di.folderStore,
                di.popupStore,
                di.gestureSettings,
                di.hiddenApps,
                di.iconPackManager,
                di.wallpaperManager,
                di.workProfileState,
                di.clockSettings,
                di.navigator,
                di.optionFactory,
                di.layout);

        // Handle the click events of the options
        DetailsClickAdapter controller = new DetailsClickAdapter(0, presenter);

        // Create the adapter for the options
        adapter = new OptionsAdapter(controller);

        // This shared empty list is the default for both the per-item options and the screen
        // options, so a type or screen with no actions adds nothing to the combined list.
        final List noItems = EmptyLists.EMPTY_LIST;

        // The content is kept aside because it is checked twice: once to hide pop-up editing
        // inside a pop-up, and again to choose the screen-dependent options.
        ItemSource content = this.presenter.content;
        List options;

        // The branches test the presenter's item, not the item field, and the first matching type
        // wins. A ColorItem gets only the icon actions.
        if (this.presenter.item instanceof ColorItem) {
            options = new ArrayList();

            this.presenter.addIconActions(this.presenter.item, options);
        } else if (this.presenter.item instanceof ContextProvider2) {
            // The order matters for display. Pinned items get their edit entries first, then the
            // icon actions, then one or two list entries depending on whether the item is a folder
            // and can be removed.
            final ContextProvider2 lfud = (ContextProvider2) this.presenter.item;

            // Prepare the actions
            final ArrayList warpItems = new ArrayList();

            if (lfud.isPinned()) {
                // A pop-up does not offer to edit a pop-up from here
                if (!(content instanceof PopupContent)) {
                    warpItems.add(this.presenter.createActionWith(DetailsAction.EDIT_POP_UP_PROMINENT, lfud));
                }

                warpItems.add(this.presenter.createAction(DetailsAction.EDIT_ICON_OR_NAME_PROMINENT));
            }

            this.presenter.addIconActions(this.presenter.item, warpItems);
            if (lfud.isFolder()) {
                // A removable folder offers only removal from the app list. A folder that cannot
                // be removed instead offers pinning to the app list and removal from feeds.
                if (lfud.isRemovable()) {
                    warpItems.add(this.presenter.createAction(DetailsAction.SHORTCUT_REMOVE_FROM_APP_LIST));
                } else {
                    warpItems.add(this.presenter.createAction(DetailsAction.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
                    warpItems.add(this.presenter.createAction(DetailsAction.SHORTCUT_REMOVE_FROM_FEEDS));
                }
            } else {
                warpItems.add(this.presenter.createAction(DetailsAction.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
            }

            options = warpItems;
        } else if (this.presenter.item instanceof WidgetHolder) {
            // Prepare the actions
            final ArrayList warpItems2 = new ArrayList();
            if (!(this.presenter.item instanceof WidgetHolder)) {
                final String errorMessage = "Failed requirement.".toString();
                throw new IllegalArgumentException(errorMessage);
            }

            // The cast assumes the favorites store is an AppFilterProvider. Favorites editing is
            // offered only when this exact item is already among the favorites.
            if (((AppFilterProvider) di.favorites).favoriteItems.contains(this.presenter.item)) {
                warpItems2.add(this.presenter.createAction(DetailsAction.FAVORITES_EDIT));
            }

            if (this.presenter.item.hasInfo()) {
                warpItems2.add(this.presenter.createAction(DetailsAction.APP_INFO));
            }

            WidgetHolder widget = (WidgetHolder) this.presenter.item;
            // Resizing and editing are offered only when none of the low six bits (mask 0x3f) of
            // the widget's flags are set. For example, flags of 0x40 pass this check, while 0x01
            // skips the whole block.
            if ((((AppWidgetItem) widget).flags & 0x3f) == 0) {
                // System widgets may only be resized. Other widgets may be moved as well as
                // resized.
                if (widget.isSystemApp()) {
                    warpItems2.add(this.presenter.createAction(DetailsAction.WIDGET_RESIZE));
                } else {
                    warpItems2.add(this.presenter.createAction(DetailsAction.WIDGET_MOVE_AND_RESIZE));
                }

                // The manager can be null, and getAppWidgetInfo returns null for an unbound id.
                // Either case leaves info null, and then the edit option is not offered.
                AppWidgetManager appWidgetManager = ((WidgetBinder) di.widgetHost).appWidgetManager;
                AppWidgetProviderInfo info = null;
                if (appWidgetManager != null) {
                    info = appWidgetManager.getAppWidgetInfo(widget.getWidgetId());
                }
                if (info != null) {
                    // Offered only for reconfigurable widgets
                    if (BuildVersionCheck.isAtLeastS() && (info.widgetFeatures & 1) == 1) {
                        warpItems2.add(this.presenter.createAction(DetailsAction.WIDGET_EDIT));
                    }
                }
            }
            // Layout choices are offered only for widgets that are not system ones. The two-column
            // option additionally depends on the layout's check against the current context.
            if (!widget.isSystemApp()) {
                if (di.layout.shouldUseTwoColumns(context)) {
                    warpItems2.add(this.presenter.createAction(DetailsAction.WIDGET_TWO_COLUMNS));
                }

                warpItems2.add(this.presenter.createAction(DetailsAction.WIDGET_FILL_SCREEN));
                warpItems2.add(this.presenter.createAction(DetailsAction.WIDGET_REPLACE_CLOCK));
            }

            // Every widget, system or not, ends with the add and remove entries.
            warpItems2.add(this.presenter.createAction(DetailsAction.WIDGET_ADD));
            warpItems2.add(this.presenter.createAction(DetailsAction.WIDGET_REMOVE));

            options = warpItems2;
        } else if (this.presenter.item instanceof ShortcutItem) {
            // Shortcuts and folders receive the same fixed pair of pin actions, in this order.
            options = CollectionUtils.listOf(new DetailsItemEvent[]{
                    this.presenter.createAction(DetailsAction.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
                    this.presenter.createAction(DetailsAction.SHORTCUT_PIN_AND_ADD_TO_APP_LIST),
            });
        } else if (this.presenter.item instanceof FolderItem) {
            options = CollectionUtils.listOf(new DetailsItemEvent[]{
                    this.presenter.createAction(DetailsAction.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
                    this.presenter.createAction(DetailsAction.SHORTCUT_PIN_AND_ADD_TO_APP_LIST),
            });
        } else {
            options = noItems;
        }

        // Options that depend on the screen the item is shown on
        List putLeveledAction2 = noItems;

        // Inside a pop-up, one entry for editing the parent pop-up is offered, but only when the
        // parent reports it is supported.
        if (content instanceof PopupContent) {
            PopupContent ddc = (PopupContent) content;

            if (ddc.parent.isSupported()) {
                putLeveledAction2 = Collections.singletonList(this.presenter.createActionWith(DetailsAction.EDIT_PARENT_POP_UP, ddc.parent));
            }
        } else if (content instanceof NiagaraContent) {
            // Prepare the actions
            final ArrayList warpItems4 = new ArrayList();
            putLeveledAction2 = warpItems4;

            // On this screen, three buttons are added, each built with the same trailing value
            // 1012 and with no label or description override.
            warpItems4.add(OptionFactory.createButton(di.optionFactory,
                    DetailsAction.NIAGARA_BUTTON_TAP_ACTION,
                    R.drawable.ic_ip_act_gesture_tap,
                    R.string.app_option_fab_tap_action, null, 0, null, null, 1012));

            warpItems4.add(OptionFactory.createButton(di.optionFactory,
                    DetailsAction.NIAGARA_BUTTON_SWIPE_UP_ACTION,
                    R.drawable.ic_ip_act_gesture_swipe_up,
                    R.string.app_option_fab_swipe_up_action, null, 0, null, null, 1012));

            // Set the icon
            warpItems4.add(OptionFactory.createButton(di.optionFactory,
                    DetailsAction.NIAGARA_BUTTON_ICON_TYPE,
                    R.drawable.ic_ip_app_dralalio_launcher,
                    R.string.app_option_fab_use_niagara_icon, null, 0, null, null, 1012));
        }

        ArrayList tmpItems = new ArrayList();

        // The divider takes the next value of a shared counter as its id, so repeated sheets never
        // reuse a divider id from that counter.
        tmpItems.add(new DetailsItemEvent(DetailsAction.LAUNCHER_DIVIDER,
                HsiIdGenerator.sequence.getAndIncrement(), DividerKind.DVT_DIVIDER));

        tmpItems.add(this.presenter.createAction(DetailsAction.LAUNCHER_SETTINGS));

        // The pro button is added only while an upgrade is required. Its label and description are
        // both read from the presenter's current ProScreenInfo value.
        if (((UpgradeProRequiredState) di.proState).isUpgradeRequired()) {
            tmpItems.add(OptionFactory.createButton(di.optionFactory,
                    DetailsAction.LAUNCHER_PRO_SCREEN,
                    R.drawable.ic_ip_act_niagara_pro,
                    0,
                    ((ProScreenInfo) this.presenter.flags.getValue()).label,
                    0,
                    ((ProScreenInfo) this.presenter.flags.getValue()).description,
                    null,
                    940));
        }

        // The list of items are a combination of the resources.
        final ArrayList allItems = ListUtils.combine(tmpItems,
                ListUtils.combine((Iterable) putLeveledAction2, options));

        // This collects every option whose action ordinal is 35 to 38. The collected items are
        // stored as dividerItems, and a non-empty result triggers the folding step below.
        ArrayList divider = new ArrayList();
        for (Object o : allItems) {
            int n = ((DetailsItemEvent) o).action.ordinal();
            if (35 <= n && n < 39) {
                divider.add(o);
            }
        }

        ArrayList shownItems = allItems;

        // When folding happens, ordinals 34 to 38 are removed, a slightly wider range. For
        // example, with ordinals 34 and 36 present, both are dropped, but only 36 is kept in
        // dividerItems. An option with ordinal 34 and none in 35–38 stays in the list.
        if (!divider.isEmpty()) {
            // Replace these options by a single entry
            final ArrayList remaining = new ArrayList();

            for (Object o : allItems) {
                DetailsItemEvent element2 = (DetailsItemEvent) o;
                int n2 = element2.action.ordinal();
                if (34 <= n2 && n2 < 39) {
                    continue;
                }
                remaining.add(element2);
            }

            // The single replacement entry is appended last, after all remaining options, and is
            // taken from the presenter's actionSource at this moment.
            remaining.add((DetailsItemEvent) this.presenter.actionSource.getValue());

            shownItems = remaining;
        }

        // Set the items of the adapter
        this.dividerItems = divider;
        // The items are handed to the adapter's searcher before the adapter is attached to the
        // recycler view.
        this.adapter.searcher.addItems(shownItems);

        recyclerView.setAdapter(this.adapter);

        // Make the header visible
        headerView.setVisibility(View.VISIBLE);

        ImageView iconView = this.smallImage;
        // The small icon view may be absent, in which case the header shows only the title. When
        // it exists, its image is loaded asynchronously on the fragment's scope.
        if (iconView != null) {
            iconView.setVisibility(View.VISIBLE);
            CoroutineHelper.launch(scope, null, new IconLoadTask(iconView, this, null), 3);
            // Tapping the icon is wired only for items whose icon can be edited. The listener is
            // constructed with 0 here and with 1 for the title.
            if (item.isIconEditable()) {
                iconView.setContentDescription(iconView.getContext().getString(R.string.app_options_edit_icon));
                iconView.setOnClickListener(new OptionsItemEvent(this, 0));
            }
        }

        TextView titleView = this.headerText;
        titleView.setEnabled(true);
        titleView.setText(item.title);
        // Renaming by tapping the title is enabled only for renamable items. The view is made
        // clickable and focusable so the described action can be reached with accessibility tools
        // and keyboards.
        if (item.isRenamable()) {
            titleView.setContentDescription(titleView.getContext()
                    .getString(R.string.app_options_rename, item.title));
            titleView.setOnClickListener(new OptionsItemEvent(this, 1));
            titleView.setClickable(true);
            titleView.setFocusable(true);
        }
    }

    /**
     * Creates the reveal animation.
     *
     * @param d The fragment.
     * @param view The animated view.
     */
    public static final SlideAnimator createRevealAnimation(AppOptionsFragment d, View view) {
        // Define a springy animator
        SpringAnimator wx = new SpringAnimator();
        // A low damping ratio of 0.25 with stiffness 200 produces a bouncy spring, and both
        // animators share this one spring.
        wx.setDamping(0.25F);
        wx.setStiffness(200.0F);

        // Scale by the view's diagonal in dp
        float dimensionPixelSize = d.context.getResources().getDisplayMetrics().density;
        // This is the view's diagonal in pixels. Dividing it by the density converts it to dp.
        float centerY = (float) Math.hypot(view.getHeight(), view.getWidth());
        // The distance is 350 divided by the diagonal in dp, so larger views move a smaller
        // fraction. Example: a 300×400 px view at density 2 has a 500 px diagonal, which is 250
        // dp, giving a distance of 1.4.
        float drawerHeight = 350.0F / (centerY / dimensionPixelSize);

        SlideAnimator mm = new SlideAnimator(view, SlideAnimator.START);
        mm.spring = wx;
        mm.distance = drawerHeight;

        mm.setAlpha(1.0F);

        // The END animator gets the same spring, distance and alpha as the START one, and it is
        // the one returned.
        SlideAnimator mm1 = new SlideAnimator(view, SlideAnimator.END);
        mm1.spring = wx;
        mm1.distance = drawerHeight;
        mm1.setAlpha(1.0F);

        return mm1;

    }

    /**
     * @see BaseOverlay#refreshIfNeeded
     */
    @Override
    public final void refreshIfNeeded() {
        // The base refresh runs first, before any item-specific refresh is started.
        super.refreshIfNeeded();

        SuspendOwner suspendOwner = ((SuspendOwner) this.owner);

        // The flag is cleared right after the task is launched, so one set flag starts exactly one
        // RefreshTask. Later calls do nothing until the owner sets the flag again.
        if (suspendOwner.needsRefresh) {
            // Start the refresh task
            RefreshTask handleItemEvent = new RefreshTask(this, null);
            CoroutineHelper.launch(scope, null, handleItemEvent, 3);

            suspendOwner.needsRefresh = false;
        };
    }
}
