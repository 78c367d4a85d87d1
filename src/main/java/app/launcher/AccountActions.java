/*
 * Fills one of four dialogs from values captured at construction, with the dialog chosen by the
 * integer variant. The first constructor stores five untyped values whose meaning depends on the
 * variant. The string-typed constructor fixes the variant at 2 and fills the same fields. invoke
 * receives the dialog object: variant 2 builds an email input form inline, while every other
 * variant casts it to DialogBuilder and hands it to buildDialog. buildDialog fills an icon-pack
 * chooser (0), an icon customization list (1) or a membership menu (any other value), and invoke
 * returns Unit.INSTANCE in every branch.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;

public final class AccountActions extends LambdaBase implements Callback {
    // Selects which dialog this lambda builds; the captured values below are interpreted per variant.
    public final int variant;
    /**
     * Each captured value is cast to a different type in each variant, so a value of the wrong
     * type for the variant only fails with a ClassCastException when invoke runs.
     */
    public final Object target;
    public final Object source;
    public final Object extra;
    public final Object service;
    public final Object handler;

    /**
     * Arguments do not follow field order: o becomes target, o1 source, o2 extra, o3 service and
     * o4 handler, and the variant comes last.
     */
    public AccountActions(Object o, Object o1, Object o2, Object o3, Object o4, int i) {
        super(1);
        variant = i;
        target = o;
        source = o1;
        extra = o2;
        service = o3;
        handler = o4;
    }

    @Override
    public final Object invoke(Object o) {
        Unit result = Unit.INSTANCE;
        switch (variant) {
            case 0:
                buildDialog((DialogBuilder) o);
                return result;
            case 1:
                buildDialog((DialogBuilder) o);
                return result;
            // This variant receives a DialogScope rather than a DialogBuilder, which is why it is
            // built here instead of in buildDialog.
            case 2:
                {
                    DialogScope scope = (DialogScope) o;
                    scope.setTitle((String) extra);
                    String email = (String) target;
                    // A null target email selects the "your email" title and a non-null one the
                    // "new email" title; the same email value is passed to addTextInput and to the
                    // listener.
                    int titleRes = email == null ? R.string.account_your_email : R.string.account_your_new_email;
                    Context context = scope.context;
                    // The listener is built from source, service, target and handler cast to their
                    // variant-2 types, and extra supplies the dialog title.
                    DialogHelper2.addTextInput(scope, email, context.getString(titleRes), null,
                            R.drawable.ic_ip_act_mail, 33, true,
                            context.getText(R.string.button_submit), null,
                            new IconStyleListener((ContactKey) source,
                            (ContactStore) service, email, (EmailValidator) handler),
                            InputOption.DEFAULT, 268);
                    return result;
                }
            // Variants 0, 1 and any value other than 2 all reach buildDialog, whose own switch
            // picks the content.
            default:
                buildDialog((DialogBuilder) o);
                return result;
        }
    }

    /**
     * Casts the captured fields according to the variant and adds entries to the builder in a
     * fixed order. The order of the addItem calls is the order in which the entries are shown.
     */
    public final void buildDialog(DialogBuilder builder) {
        int variant = this.variant;
        // Used when the account is null, so the comparison with ORGANIZATION is simply false
        // instead of dereferencing null.
        MembershipSource noSource = null;
        switch (variant) {
            case 0:
                {
                    Object[] args = new Object[1];
                    LauncherItem item = (LauncherItem) target;
                    args[0] = item.title;
                    Context context = builder.context;
                    builder.setTitle(context.getString(R.string.change_app_icon, args));
                    builder.actionId = "selectMoreCustomIcons";
                    builder.actionCategory = "ICON_PACK";
                    boolean hasCustomIcon = item.isModified();
                    Object repositoryObject = source;
                    // The reset entry appears only for an item whose icon reports isModified, and
                    // it is placed before the pack lists.
                    if (hasCustomIcon) {
                        ResetIconKey resetKey = ResetIconKey.INSTANCE;
                        CharSequence text = context.getText(R.string.edit_reset_icon);
                        ContactsRepository repository = (ContactsRepository) repositoryObject;
                        DialogHelper2.addItem(builder, resetKey, text, null,
                                ContactsRepository.iconFor(repository, R.drawable.ic_ip_act_replay),
                                new WallpaperCollectionLambda(repository, 5, item), false, false, 100);
                    }
                    String currentPack = (String) this.extra;
                    // The default option, an IconPackOption with a null pack, is offered only when
                    // a pack is currently set in extra.
                    if (currentPack != null) {
                        DialogHelper2.addItem(builder, new IconPackOption(null),
                                context.getText(R.string.option_default), null,
                                ContactsRepository.iconFor((ContactsRepository) repositoryObject,
                                R.drawable.ic_ip_act_squircle), null, false, false, 116);
                    }
                    // service holds the IconPackInfo collection; it is split by builtIn into two
                    // lists, and each list keeps the collection's iteration order.
                    Iterable iterable = (Iterable) (Collection) service;
                    ArrayList builtInPacks = new ArrayList<>();
                    ArrayList installedPacks = new ArrayList<>();
                    for (Object element : iterable) {
                        if (((IconPackInfo) element).builtIn) {
                            builtInPacks.add(element);
                            continue;
                        }
                        installedPacks.add(element);
                    }
                    // Both section headers are added even when their list is empty.
                    DialogHelper2.addHeader(builder, context.getText(R.string.anycons));
                    ContactsRepository repository = (ContactsRepository) repositoryObject;
                    for (IconPackInfo pack : (ArrayList<IconPackInfo>) builtInPacks) {
                        DialogHelper2.addItem(builder, new IconPackOption(pack),
                                pack.label, null, new ContextSuspendTask(repository, pack, null, 1),
                                null, false, false, 116);
                    }
                    DialogHelper2.addHeader(builder,
                            context.getText(R.string.installed_icon_packs));
                    for (IconPackInfo pack : (ArrayList<IconPackInfo>) installedPacks) {
                        ContactsRepository repository1;
                        DialogHelper2.addItem(builder, new IconPackOption(pack),
                                pack.label, null,
                                new ContextSuspendTask(repository1 = repository, pack, null, 1), null, false, false, 116);
                        repository = repository1;
                    }
                    // The more-actions entry comes after both pack lists and carries the item, the
                    // repository, the current pack and the handler config.
                    DialogHelper2.addMoreAction(builder,
                            new LauncherTaskLambda(item, repository, currentPack, (AssistantConfig) handler));
                    return;
                }
            case 1:
                {
                    Context2 state;
                    SpecState editor;
                    // In this variant target is the Context2 state, source is the SpecState editor
                    // and service is the collection handed to the loader.
                    IconListAdapter adapter = new IconListAdapter(new IconListLoader(state = (Context2) target,
                            (Collection) service,
                            editor = (SpecState) source, null));
                    Context context = builder.context;
                    builder.setTitle(context.getText(R.string.anycons_customize_title));
                    builder.fillHeight = true;
                    // The dialog cannot be dismissed by cancelling, so it is left through the
                    // Continue button when one is shown.
                    builder.cancelable = false;
                    builder.showDivider = true;
                    Analytics2.addList(builder, adapter, state.listLayout);
                    // The session wraps the builder and editor and goes to the callback stored in
                    // extra. Because that call comes before the button check, the callback runs
                    // before any button is added.
                    CustomizeSession session = new CustomizeSession(builder, editor,
                            new WallpaperCollectionLambda(editor, 7, adapter));
                    ((Callback) this.extra).invoke(session);
                    // The Continue button and the expansion call are exclusive: the button when
                    // the accessibility state is enabled, otherwise expansion from state.expanded.
                    if (((AccessibilityStateProvider) state.accessibility).getState().enabled) {
                        DialogHelper2.addButton(builder,
                                context.getText(R.string.button_continue),
                                new ClickAction((ActionHandler) handler, 3), 2);
                    } else {
                        builder.setExpanded(state.expanded, false);
                    }
                    return;
                }
            default:
                {
                    builder.setTitle(builder.context.getText(R.string.manage_membership));
                    InviteCredentials account = (InviteCredentials) target;
                    // The organization notice uses a leading space carrying a centered icon span,
                    // followed by the message text. It is shown only for a non-null account whose
                    // membership source is ORGANIZATION.
                    if ((account != null ? account.getMembershipSource() : noSource) == MembershipSource.ORGANIZATION) {
                        Context context = builder.context;
                        Drawable drawable = ContextFiles.getDrawable(context,
                                R.drawable.ic_ip_act_organization);
                        CenteredImageSpan span = new CenteredImageSpan(drawable, 1.8F, true);
                        DialogHelper2.addMessage(builder,
                                new SpannableStringBuilder().append(" ", span, 0).append(" ")
                                .append(builder.context.getText(R.string.purchase_member_through_organization)),
                                false, false, 14);
                    }
                    // position is the index passed to each addItem. It starts at 0 and grows by
                    // one per added entry, so the indexes stay consecutive.
                    int position;
                    // A subscription gets the manage entry at index 0, so every later entry starts
                    // from 1.
                    if (((SubscriptionType) source).subscription) {
                        Drawable icon = builder.icon(R.drawable.ic_ip_act_launch);
                        CharSequence label = builder.context.getText(R.string.purchase_button_manage_on_google_play);
                        CharSequence description = builder.context.getText(R.string.purchase_button_manage_on_google_play_description);
                        DialogHelper2.addItem(builder, 0, label, description, icon,
                                new AccountAction((PurchaseViewModel) service, 3), false,
                                false, 96);
                        position = 1;
                    } else {
                        position = 0;
                    }
                    SubscriptionType type = (SubscriptionType) source;
                    // The label comes from the ordinal: 1 gives the downgrade-to-monthly text, 2
                    // the upgrade-to-yearly text, and any other ordinal throws
                    // SwitchCaseException.
                    if (type == SubscriptionType.SUB_MONTHLY || type == SubscriptionType.SUB_YEARLY) {
                        int ordinal = type.ordinal();
                        int labelRes;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new SwitchCaseException((SubscriptionType) source);
                            }
                            labelRes = R.string.sub_button_upgrade_to_yearly;
                        } else {
                            labelRes = R.string.sub_button_downgrade_to_monthly;
                        }
                        int nextPosition = position + 1;
                        Drawable icon = builder.icon(R.drawable.ic_ip_act_calendar);
                        CharSequence label = builder.context.getText(labelRes);
                        DialogHelper2.addItem(builder, position, label, null, icon,
                                new MembershipAction((BaseLauncherActivity) handler,
                                (PurchaseViewModel) service, 0), false, false, 100);
                        position = nextPosition;
                    }
                    // Entries from here on depend on the account; a null account skips straight to
                    // the help entry.
                    InviteCredentials currentAccount = (InviteCredentials) target;
                    if (currentAccount != null) {
                        String email = currentAccount.email;
                        MembershipSource membershipSource = currentAccount.getMembershipSource();
                        int next;
                        // Only EXTERNAL_PURCHASE adds the purchase-manage entry; next is the index
                        // of the first email entry.
                        if (membershipSource == MembershipSource.EXTERNAL_PURCHASE) {
                            next = position + 1;
                            Drawable icon = builder.icon(R.drawable.ic_ip_act_credit_card);
                            CharSequence label = builder.context.getText(R.string.purchase_manage);
                            DialogHelper2.addItem(builder, position, label, null, icon,
                                    new LauncherActionLambda((BaseLauncherActivity) handler,
                                    (PurchaseViewModel) service,
                                    (InviteCredentials) target, 5), false, false, 100);
                        } else {
                            next = position;
                        }
                        // Without an email an add-email entry is offered. With one, a change-email
                        // entry is shown with the address as its description.
                        if (email == null) {
                            position = next + 1;
                            Drawable icon = builder.icon(R.drawable.ic_ip_act_mail);
                            CharSequence label = builder.context.getText(R.string.account_add_email);
                            CharSequence description = builder.context.getText(R.string.purchase_button_add_email_description);
                            DialogHelper2.addItem(builder, next, label, description, icon,
                                    new MembershipAction((BaseLauncherActivity) handler,
                                    (PurchaseViewModel) service, 1), false, false, 96);
                        } else {
                            position = next + 1;
                            Drawable icon = builder.icon(R.drawable.ic_ip_act_mail);
                            CharSequence label = builder.context.getText(R.string.account_change_email);
                            DialogHelper2.addItem(builder, next, label, email, icon,
                                    new AccountAction((PurchaseViewModel) service, 4),
                                    false, false, 96);
                            // Sign-out is added only when extra, unwrapped by
                            // ResultUtils.valueOrNull, is a non-null empty collection. For
                            // example, a monthly subscription with an external purchase and an
                            // email places manage at 0, plan at 1, purchase manage at 2, change
                            // email at 3 and sign out at 4, so position ends at 5.
                            Collection collection = (Collection) ResultUtils.valueOrNull(this.extra);
                            if (collection != null && collection.isEmpty()) {
                                next += 2;
                                Drawable signOutIcon = builder.icon(R.drawable.ic_ip_act_sign_out);
                                CharSequence signOutLabel = builder.context.getText(R.string.account_sign_out);
                                DialogHelper2.addItem(builder, position, signOutLabel, null, signOutIcon,
                                        new MembershipAction((BaseLauncherActivity) handler,
                                        (PurchaseViewModel) service, 2), false, false, 100);
                                position = next;
                            }
                        }
                        // Removing the email needs an email, PLAY_PURCHASE as the source and a
                        // remote config value that is not Boolean.TRUE. A missing key therefore
                        // still allows the entry.
                        if (email != null && membershipSource == MembershipSource.PLAY_PURCHASE
                                && !ObjectUtils.areEqual(((PurchaseViewModel) service).getRemoteConfig()
                                .get("disallow_delete_niagarald_account"), Boolean.TRUE)) {
                            Drawable icon = builder.icon(R.drawable.ic_ip_act_delete);
                            CharSequence label = builder.context.getText(R.string.account_remove_email);
                            DialogHelper2.addItem(builder, position, label, null, icon,
                                    new MembershipAction((BaseLauncherActivity) handler,
                                    (PurchaseViewModel) service, 3), false, false, 100);
                            position++;
                        }
                    }
                    // Help is always the last entry, at whatever index position has reached.
                    Drawable icon = builder.icon(R.drawable.ic_ip_act_help);
                    CharSequence label = builder.context.getText(R.string.button_help);
                    DialogHelper2.addItem(builder, position, label, null, icon,
                            new LauncherLambda(16, (BaseLauncherActivity) handler), false, false, 100);
                    return;
                }
        }
    }

    /**
     * Builds the email input variant: s is stored in extra and becomes the dialog title, while s1
     * is stored in target and is the current email, which may be null.
     */
    public AccountActions(String s, String s1, ContactKey key, ContactStore store, EmailValidator completionHandler) {
        super(1);
        variant = 2;
        extra = s;
        target = s1;
        source = key;
        service = store;
        handler = completionHandler;
    }
}
