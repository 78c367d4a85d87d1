/*
 * Fills in a launcher dialog in one of three layouts chosen by an integer mode fixed in the
 * constructor. Each constructor stores its arguments in the same eight untyped fields, and each
 * branch casts them back to the types that mode needs. For modes 0 and 1, invoke passes a
 * DialogBuilder to populate, which adds titles, items, cards and actions. For mode 2, invoke
 * configures a DialogScope directly with a title, a message, one button chosen by an IconPackStyle
 * and a closing action. Casts match only the fields written by the constructor for the same mode.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;

/**
 * Builds one of three dialogs, chosen by {@link #mode}: the icon shape picker (0),
 * the icon pack picker (1) and the setting fix dialog (2).
 */
public final class IconPackDialogLambda extends LambdaBase implements Callback {

    /**
     * Set only by the constructors (0, 1 or 2); invoke and populate branch on it, and populate
     * sends every value other than 0 to its icon pack branch.
     */
    public final int mode;
    /**
     * In mode 0 the currently selected shape id, in mode 1 the count of missing icons, in mode 2
     * the string resource id of the title.
     */
    public final int number;
    /**
     * These slots are declared as Object so all three constructors can share them; reading one
     * with a cast meant for a different mode fails with ClassCastException.
     */
    public final Object items;
    public final Object variant;
    public final Object context;
    public final Object listener;

    public final Object target;
    public final Object extra;

    /**
     * Mode 0: stores the wallpaper collection, the cards, the bind options, the resolver, the
     * selected shape, the color provider and the footer handler.
     */
    public IconPackDialogLambda(Collection wallpaper, Cards variant, WidgetBindOptions collection, IconResolver cards, int iconResolver, ConfettiColorProvider header, ActionHandler footer) {
        super(1);
        this.mode = 0;
        this.items = wallpaper;
        this.variant = variant;
        this.context = collection;
        this.listener = cards;
        this.number = iconResolver;
        this.target = header;
        this.extra = footer;
    }

    /**
     * Mode 1: stores the repository, the missing icon count, the selected pack (null means the
     * default option is selected), all packs, the handler, the screen stack and the selected key.
     */
    public IconPackDialogLambda(ContactsRepository helpCard, int sectionHeader, IconPackInfo listener, Collection assistantAction, ActionHandler installedHeader, ScreenStackController footer, ContactKey settingsPickerListener) {
        super(1);
        this.mode = 1;
        this.variant = helpCard;
        this.number = sectionHeader;
        this.context = listener;
        this.items = assistantAction;
        this.extra = installedHeader;
        this.listener = footer;
        this.target = settingsPickerListener;
    }

    /**
     * Mode 2: stores the title resource, the message, the style that picks the button, the context
     * and host used by the button actions, a string for the learn more action, and the action
     * target.
     */
    public IconPackDialogLambda(int titleRes, SpannableStringBuilder message, IconPackStyle item, Context aminState, AppHost aminResult, String compile, ActionTarget aminWithError) {
        super(1);
        this.mode = 2;
        this.number = titleRes;
        this.items = message;
        this.variant = item;
        this.context = aminState;
        this.listener = aminResult;
        this.target = compile;
        this.extra = aminWithError;
    }

    /**
     * Assumes mode 0 or 1. invoke never calls it in mode 2, where the field casts in the default
     * branch would fail.
     */
    public final void populate(DialogBuilder dialogBuilder) {
        switch (this.mode) {
            case 0: {
                Context dialog = dialogBuilder.context;
                dialogBuilder.setTitle(dialog.getText(R.string.anycons_customize_title));
                Collection items = (Collection) this.items;
                IconListAdapter preview;
                // The preview adapter is built and attached only when there are wallpapers.
                // Otherwise null is passed on to each IconSelectAction.
                if (!items.isEmpty()) {
                    Cards cards = (Cards) this.variant;
                    WidgetBindOptions collection = (WidgetBindOptions) this.context;
                    IconResolver cards1 = (IconResolver) this.listener;
                    preview = new IconListAdapter(new WallpaperCollectionLambda(cards, collection, items, cards1, null));
                    Analytics2.attach(dialogBuilder, preview, cards.parent);
                } else {
                    preview = null;
                }
                // The shape ids are fixed as 2, 3 and 4, and the loop keeps its own zero-based
                // position alongside each id.
                Iterable items1 = (Iterable) CollectionUtils.asList(new Integer[]{2, 3, 4});
                Cards cards = (Cards) this.variant;
                ConfettiColorProvider confettiColorProvider = (ConfettiColorProvider) this.target;
                WidgetBindOptions collection = (WidgetBindOptions) this.context;
                int iconResolver = 0;
                for (Object type : items1) {
                    int nextIndex = iconResolver + 1;
                    // A negative position could only come from int overflow past
                    // Integer.MAX_VALUE. The helper throws, and throw null marks the path as never
                    // continuing.
                    if (iconResolver < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    int type2 = ((Number) type).intValue();
                    int iconRes;
                    // Maps each shape id to its icon. The default case cannot be reached with the
                    // fixed list above, but it fails loudly if an id without an icon is ever
                    // added.
                    switch (type2) {
                        case 2: {
                            iconRes = R.drawable.ic_ip_act_circle;
                            break;
                        }
                        case 3: {
                            iconRes = R.drawable.ic_ip_act_squircle;
                            break;
                        }
                        case 4: {
                            iconRes = R.drawable.ic_ip_act_rounded_rectangle;
                            break;
                        }
                        default: {
                            throw new SwitchCaseException(Integer.valueOf(type2));
                        }
                    }
                    // An item is checked when its id equals number. For example, with number 3
                    // only the squircle row, at position 1, is checked.
                    DialogHelper2.addItem(dialogBuilder, type2, dialog.getText(Cards.shapeTitle(cards, type2)), null, new IconChoiceLambda(iconRes, confettiColorProvider, iconResolver, cards, type2, null), new IconSelectAction(collection, type2, preview), type2 == this.number, false, null, 196);
                    iconResolver = nextIndex;
                }
                // The builder is marked disabled before the continue footer is attached; the shown
                // code never sets the flag back.
                dialogBuilder.enabled = false;
                final ActionHandler actionHandler = (ActionHandler) this.extra;
                DialogHelper2.setFooter(dialogBuilder, dialog.getText(R.string.button_continue), new ClickAction(actionHandler, 0), 2);
                return;
            }
            default: {
                ActionHandler actionHandler = (ActionHandler) this.extra;
                // The click action is set first, so it is in place for the whole builder no matter
                // which cards follow.
                dialogBuilder.onClick = new ClickAction(actionHandler, 2);
                Context dialog2 = dialogBuilder.context;
                dialogBuilder.setTitle(dialog2.getText(R.string.app_icons));
                ContactsRepository notificationRepository = (ContactsRepository) this.variant;
                // Read once here and used at the end as the state flag of the icon assistant
                // section.
                boolean assistantEnabled = ((AssistantEnabledWatcher) notificationRepository.assistantContext).assistantEnabled;
                CardType editCardType = CardType.INSTANCE;
                int missingIconCount = this.number;
                // With missing icons the edit card goes on top and shows the count
                if (missingIconCount > 0) {
                    String quantityString = dialog2.getResources().getQuantityString(R.plurals.replace_missing_icons, missingIconCount, Integer.valueOf(missingIconCount));
                    CharSequence header = dialog2.getText(R.string.edit_icons_individually);
                    ContextInvoker editIcon = new ContextInvoker(R.drawable.ic_ip_act_edit, notificationRepository, null);
                    ScreenStackController screenStack = (ScreenStackController) this.listener;
                    DialogHelper2.addCard(dialogBuilder, editCardType, header, quantityString, editIcon, new SettingsPickerListener(notificationRepository, 4, screenStack), false, false, 96);
                }
                IconPackInfo selectedPack;
                // The default option is checked exactly when no pack was stored, i.e. the selected
                // pack field is null.
                DialogHelper2.addItem(dialogBuilder, new IconPackOption(null), dialog2.getText(R.string.option_default), null, new AssistantIconCoroutine(notificationRepository, null, 7), null, (selectedPack = (IconPackInfo) this.context) == null, false, null, 212);
                CharSequence title = dialog2.getText(R.string.anycons);
                CharSequence label = dialog2.getText(R.string.anycons_description_short);
                ArrayList sections = dialogBuilder.sections;
                int size = sections.size();
                // The header gets the section count from before it is added, which is the index it
                // will take in the list.
                sections.add(new HeaderTile(title, label, size));
                VotingRepository result = notificationRepository.filters;
                // The voting card is shown only while the voting repository reports time left;
                // zero or negative hides it.
                if (result.getRemainingMillis() > 0L) {
                    DialogHelper2.addCard(dialogBuilder, AnyconsVoting.instance, dialog2.getText(R.string.anycons_voting_title), dialog2.getText(R.string.voting_tip_description), new ContextInvoker(R.drawable.ic_ip_act_vote, notificationRepository, null), new LauncherActionLambda(actionHandler, notificationRepository, selectedPack, 4), false, false, 96);
                }
                Boolean boolean1 = result.remoteConfig.getBoolean("anycon_voting_show_results");
                // A null remote value counts as false, so the results card appears only for an
                // explicit true.
                if (boolean1 != null && boolean1) {
                    DialogHelper2.addCard(dialogBuilder, VotingResultsCard.INSTANCE, dialog2.getText(R.string.anycons_voting_title), dialog2.getText(R.string.voting_results_subtitle), new ContextInvoker(R.drawable.ic_ip_act_vote_sent, notificationRepository, null), new VoteAction(actionHandler, notificationRepository, 0), false, false, 96);
                }
                // The pack collection is iterated twice, first for built-in packs and then for the
                // rest, so it must support repeated iteration.
                Iterable iterable = (Iterable) (Collection) this.items;
                ArrayList selectedPacks = new ArrayList<>();
                for (Object element : iterable) {
                    if (((IconPackInfo) element).builtIn) {
                        selectedPacks.add(element);
                    }
                }
                ContactKey selectedKey = (ContactKey) this.target;
                // Each built-in pack row is checked when its package name equals the selected
                // key's value.
                for (IconPackInfo item : (ArrayList<IconPackInfo>) selectedPacks) {
                    addIconPackEntry(dialogBuilder, selectedKey, notificationRepository, item);
                }
                // The help card always sits between the built-in packs and the installed ones.
                DialogHelper2.addCard(dialogBuilder, HelpCardType.INSTANCE, dialog2.getText(R.string.anycons_explanation_dialog_title), dialog2.getText(R.string.button_learn_more), new ContextInvoker(R.drawable.ic_ip_act_help, notificationRepository, null), new VoteAction(actionHandler, notificationRepository, 1), false, false, 96);
                ArrayList otherPacks = new ArrayList<>();
                for (Object element : iterable) {
                    if (!((IconPackInfo) element).builtIn) {
                        otherPacks.add(element);
                    }
                }
                // The installed header is added only when at least one non-built-in pack exists,
                // so an empty group gets no stray header.
                if (!otherPacks.isEmpty()) {
                    DialogHelper2.addHeader(dialogBuilder, dialog2.getText(R.string.installed_icon_packs));
                    for (IconPackInfo item : (ArrayList<IconPackInfo>) otherPacks) {
                        addIconPackEntry(dialogBuilder, selectedKey, notificationRepository, item);
                    }
                }
                dialogBuilder.build();
                // Complements the top card: without missing icons, the edit card without a
                // subtitle is added after build() instead, with a different action.
                if (missingIconCount <= 0) {
                    CharSequence editLabel = dialog2.getText(R.string.edit_icons_individually);
                    ContextInvoker editIcon = new ContextInvoker(R.drawable.ic_ip_act_edit, notificationRepository, null);
                    ScreenStackController screenStack = (ScreenStackController) this.listener;
                    DialogHelper2.addCard(dialogBuilder, editCardType, editLabel, null, editIcon, new LauncherActionLambda(actionHandler, notificationRepository, screenStack, 3), false, false, 100);
                }
                SectionType sectionType = SectionType.INSTANCE;
                CharSequence detailText = dialog2.getText(R.string.icon_assistant);
                ContextInvoker icon2 = new ContextInvoker(R.drawable.ic_ip_act_pen_tool, notificationRepository, null);
                ScreenStackController screenStack = (ScreenStackController) this.listener;
                // The assistant section uses the enabled flag captured at the start of this
                // branch, not a value read again after the cards were added.
                DialogHelper2.addSection(dialogBuilder, sectionType, detailText, null, icon2, new AssistantAction(actionHandler, notificationRepository, screenStack, 0), assistantEnabled, true, 4);
                // The secondary action receives the same handler, repository, screen stack and
                // selected key used above.
                dialogBuilder.secondaryAction = new LauncherTaskLambda(actionHandler, notificationRepository, screenStack, selectedKey, 2);
                dialogBuilder.cancelable = true;
                return;
            }
        }
    }

    /**
     * Adds one pack row whose click runs ContextSuspendTask for that pack and whose lock flag
     * comes from the pack's requiresUnlock.
     */
    public static final void addIconPackEntry(DialogBuilder addIconPackEntry, ContactKey self, ContactsRepository contactsRepository, IconPackInfo item) {
        DialogHelper2.addItem(addIconPackEntry, new IconPackOption(item), item.label, null, new ContextSuspendTask(contactsRepository, item, null, 0), null, EqualityUtils.areEqual(self.value, item.packageName), item.requiresUnlock, null, 148);
    }

    /**
     * Returns Unit in every mode. The argument is a DialogBuilder in modes 0 and 1 and a
     * DialogScope in mode 2.
     */
    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                populate((DialogBuilder) object);
                return unit;
            }
            case 1: {
                populate((DialogBuilder) object);
                return unit;
            }
            default: {
                final DialogScope dialogScope = (DialogScope) object;
                final Context context = dialogScope.context;
                dialogScope.setTitle(context.getText(this.number));
                DialogHelper2.setMessage(dialogScope, (SpannableStringBuilder) this.items, true, false, 4);
                // The button is chosen by the enum constant's position, so reordering the
                // IconPackStyle constants would change which button appears. Positions above 3 add
                // no button.
                int ordinal = ((IconPackStyle) this.variant).ordinal();
                ContentLayoutStyle layoutStyle = ContentLayoutStyle.DEFAULT;
                Object settingsContext = this.context;
                switch (ordinal) {
                    case 0: {
                        // Only the first two styles switch to the enable setting layout before
                        // adding their button; styles 2 and 3 keep the scope's existing layout.
                        dialogScope.setLayout(R.layout.dialog_content_enable_setting, layoutStyle);
                        DialogHelper2.addButton(dialogScope, context.getText(R.string.dialog_notifications_broken_button_battery), null, false, false, false, new BatteryOptimizationLauncher(1, (Context) settingsContext, null), 30);
                        break;
                    }
                    case 1: {
                        dialogScope.setLayout(R.layout.dialog_content_enable_setting, layoutStyle);
                        DialogHelper2.addButton(dialogScope, context.getText(R.string.dialog_notifications_broken_button_autostart), null, false, false, false, new BatteryOptimizationLauncher(0, (Context) settingsContext, null), 30);
                        break;
                    }
                    case 2: {
                        DialogHelper2.addButton(dialogScope, context.getText(R.string.button_change_settings), null, false, false, false, new AssistantIconCoroutine((AppHost) this.listener, (Context) settingsContext, null, 15), 30);
                        break;
                    }
                    case 3: {
                        DialogHelper2.addButton(dialogScope, context.getText(R.string.button_learn_more), null, false, false, false, new AssistantIconCoroutine((Context) settingsContext, (String) this.target, null, 16), 30);
                        break;
                    }
                }
                // Added after the switch, so every style, including one without a button, gets
                // this action on the stored target.
                dialogScope.addAction(new ActionTrigger((ActionTarget) this.extra, null, 1));
                return unit;
            }
        }
    }
}
