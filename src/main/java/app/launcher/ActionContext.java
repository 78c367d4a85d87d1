/*
 * Binds one receiver to one of several callback targets, chosen by an integer index fixed at
 * construction. The constructor turns the index into an owner class, a method name and a signature
 * string and passes them to the base reference. The same index later decides what invoke does.
 * Indices 0–2 and 5–13 hand off to execute, which runs the receiver as a PromiseResolveAction. The
 * remaining indices cast the argument and receiver to case-specific types and then either launch a
 * coroutine or toggle an expanded flag and refresh.
 */
package app.launcher;

/**
 * Bound function reference whose target is chosen by {@link #caseIndex}; each index
 * selects the owner, name and signature passed to the base reference and the action
 * run when the reference is invoked.
 */
public final class ActionContext extends CallbackReference implements Callback {
    /**
     * Set once in the constructor and read by both execute and invoke. Any int is accepted. Values
     * with no matching case fall to the default branch in each switch, so the receiver's runtime
     * type must fit whichever branch the index reaches, or a ClassCastException is thrown.
     */
    public final int caseIndex;

    /**
     * numResults is stored as caseIndex. reference is called three times, each call building a new
     * array, and only element 0, 1 or 2 is read from each. For example, numResults 3 yields
     * IconSuggestionHost.class, "onClickOnSuggestion" and its one-argument signature.
     */
    public ActionContext(int numResults, Object receiver) {
        super(1, receiver, (Class<?>) reference(numResults)[0], (String) reference(numResults)[1], (String) reference(numResults)[2]);

        // Assigned only after super returns, because Java forbids touching instance fields before
        // the superclass constructor runs. This is why the lookup has to be a static method.
        this.caseIndex = numResults;
    }

    /**
     * Returns a three-element array of owner Class, method name and signature string. Index 0, 20
     * and every index above 20 or below 1 are not listed here and reach the default triple.
     */
    private static Object[] reference(int results) {
        switch (results) {
            // Indices 1, 2, 5–13 and the default all name Analytics2 methods whose signatures take
            // a Function0 and a Continuation. Apart from 13 and the default, these are the indices
            // that invoke routes to execute.
            case 1: return new Object[]{
                    Analytics2.class, "suspendConversion0",
                    "createAppIcon$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            };
            case 2: return new Object[]{
                    Analytics2.class, "suspendConversion1",
                    "getItemInfoIcon$suspendConversion1(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            };
            case 3: return new Object[]{
                    IconSuggestionHost.class, "onClickOnSuggestion",
                    "onClickOnSuggestion(Lbitpit/launcher/icon/icon_pack/custom_icon/CustomIconSuggestion;)V"
            };
            case 4: return new Object[]{
                    SearchItem.class, "setCustomIcon",
                    "setCustomIcon(Lbitpit/launcher/icon/icon_pack/custom_icon/CustomIconEntry;)V"
            };
            // Index 5 produces the same owner, name and signature as index 6. Only caseIndex tells
            // the two apart.
            case 5: return new Object[]{
                    Analytics2.class, "suspendConversion0",
                    "getItemInfoIcon$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            };
            case 6: return new Object[]{
                    Analytics2.class, "suspendConversion0",
                    "getItemInfoIcon$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            };
            case 7: return new Object[]{
                    Analytics2.class, "suspendConversion4",
                    "getItemInfoIcon$suspendConversion4$4(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            };
            case 8: return new Object[]{
                    Analytics2.class, "suspendConversion5",
                    "getItemInfoIcon$suspendConversion5$5(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            };
            case 9: return new Object[]{
                    Analytics2.class, "suspendConversion1",
                    "getShortcutIconInternal$suspendConversion1(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            };
            case 10: return new Object[]{
                    Analytics2.class, "suspendConversion2",
                    "getShortcutIconInternal$suspendConversion2(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            };
            case 11: return new Object[]{
                    Analytics2.class, "suspendConversion3",
                    "getShortcutIconInternal$suspendConversion3(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            };
            case 12: return new Object[]{
                    Analytics2.class, "suspendConversion4",
                    "getShortcutIconInternal$suspendConversion4(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            };
            case 13: return new Object[]{
                    Analytics2.class, "suspendConversion5",
                    "getShortcutIconInternal$suspendConversion5(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            };
            // Indices 14–20 name UI handlers taking one argument. Each matches an invoke branch
            // that casts this.receiver to the same owner class, except the default.
            case 14: return new Object[]{
                    NotificationGroupCard.class, "onNotificationExpandedStateChanged",
                    "onNotificationExpandedStateChanged(Lbitpit/launcher/notification/batching/BatchedNotificationHsi;)V"
            };
            case 15: return new Object[]{
                    OfferStore.class, "openExternalPurchaseAsync",
                    "openExternalPurchaseAsync(Lbitpit/launcher/backend/purchase/stripe/model/ProLicenseType;)V"
            };
            case 16: return new Object[]{
                    ShortcutPreviewHost.class, "onClickShortcutPreviewHsi",
                    "onClickShortcutPreviewHsi(Lbitpit/launcher/shortcut/ShortcutPreviewHsi;)V"
            };
            case 17: return new Object[]{
                    ShortcutPreviewHost.class, "onClickHeaderHsi",
                    "onClickHeaderHsi(Lbitpit/launcher/shortcut/ShortcutPreviewHeaderHsi;)V"
            };
            case 18: return new Object[]{
                    WidgetSuggestionItem.class, "onClickOnWidgetPreviewHsi",
                    "onClickOnWidgetPreviewHsi(Lbitpit/launcher/widget/WidgetPreviewHsi;)V"
            };
            case 19: return new Object[]{
                    WidgetSuggestionItem.class, "onClickHeaderHsi",
                    "onClickHeaderHsi(Lbitpit/launcher/widget/WidgetPreviewHeaderHsi;)V"
            };
            case 20: return new Object[]{
                    WidgetSuggestionItem.class, "onClickHeaderHsi",
                    "onClickHeaderHsi(Lbitpit/launcher/widget/WidgetPreviewHeaderHsi;)V"
            };
            // Also reached by index 0, which execute and invoke handle as a PromiseResolveAction
            // call.
            default: return new Object[]{
                    Analytics2.class, "suspendConversion2",
                    "createAppIcon$suspendConversion2(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            };
        }
    }

    /**
     * Every branch casts the receiver to PromiseResolveAction and returns the result of its
     * execute, so the index never changes the outcome here. A null receiver passes the cast and
     * then fails with a NullPointerException on the call.
     */
    public final Object execute() {
        switch (caseIndex) {
            case 0: return ((PromiseResolveAction) receiver).execute();
            case 1: return ((PromiseResolveAction) receiver).execute();
            case 2: return ((PromiseResolveAction) receiver).execute();
            case 5: return ((PromiseResolveAction) receiver).execute();
            case 6: return ((PromiseResolveAction) receiver).execute();
            case 7: return ((PromiseResolveAction) receiver).execute();
            case 8: return ((PromiseResolveAction) receiver).execute();
            case 9: return ((PromiseResolveAction) receiver).execute();
            case 10: return ((PromiseResolveAction) receiver).execute();
            case 11: return ((PromiseResolveAction) receiver).execute();
            case 12: return ((PromiseResolveAction) receiver).execute();
            default: return ((PromiseResolveAction) receiver).execute();
        }
    }

    /**
     * $result is the single callback argument. The execute branches ignore it, and every other
     * branch casts it to the type it expects. Every branch except the execute ones returns
     * VoidResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object $result) {
        final VoidResult _pendingSourceLabel = VoidResult.INSTANCE;
        switch (caseIndex) {
            case 0:
            case 1:
            case 2:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return execute();
            // The suggestion is handed to an UpdateStateCollector launched in the dialog's
            // showAnimation scope. pendingSelection is cleared only after the launch call returns,
            // and then the host action itself runs.
            case 3: {
                OptionsCollector $result2 = (OptionsCollector) $result;
                HostedAction receiver = (IconSuggestionHost) this.receiver;
                // The host of the suggestion receiver is cast to DialogState. That host supplies
                // both the coroutine scope and the pendingSelection field.
                DialogState $this$run = (DialogState) receiver.host;
                BuildersCoroutine.launch$default($this$run.showAnimation, null, new UpdateStateCollector($this$run, $result2, null), 3);
                $this$run.pendingSelection = null;
                receiver.execute();
                return _pendingSourceLabel;
            }
            // updateQuery is set to true before the reload coroutine is launched in the item
            // scope, so the flag is already true by the time the launch call is made.
            case 4: {
                CategoryItem $result2 = (CategoryItem) $result;
                SearchItem receiver = (SearchItem) this.receiver;
                receiver.updateQuery = true;
                BuildersCoroutine.launch$default(receiver.getItemScope(), null, new PackageReloadCoroutine(receiver, $result2, null), 3);
                return _pendingSourceLabel;
            }
            // Toggles one notification group. A copy of the tapped state is built with expanded
            // inverted and all other fields carried over unchanged.
            case 14: {
                SearchState $result2 = (SearchState) $result;
                NotificationGroupCard receiver = (NotificationGroupCard) this.receiver;
                IHost $this$run = receiver.adapter.host;
                boolean expanded;
                SearchState updatedHsi = new SearchState($result2.key, $result2.packageName, $result2.user,
                        expanded = !$result2.expanded, $result2.entries, $result2.priority, $result2.postTime,
                        $result2.summary);
                // onAttach is called, and the children of loadItems are cancelled with no cause,
                // before any state is pushed to the host.
                $this$run.onAttach();
                kotlinx.coroutines.JobKt.cancelChildren(receiver.loadItems, (java.util.concurrent.CancellationException) null);
                NotificationSource source = receiver.receiver;
                // Expanding this group collapses the one expanded before it.
                if (expanded) {
                    // collectedHsi holds the state last stored by this branch. It is written only
                    // with an expanded state, so inverting it collapses that group.
                    SearchState collectedHsi = ((BatchedNotificationSource) source).collectedHsi;
                    if (collectedHsi != null) {
                        // Example: group A is stored as expanded and the user expands B. A's copy
                        // gets expanded false and is pushed first, then B's copy with expanded
                        // true. After that, collectedHsi points at B.
                        SearchState collectedHsi2 = new SearchState(collectedHsi.key, collectedHsi.packageName,
                                collectedHsi.user, !collectedHsi.expanded, collectedHsi.entries,
                                collectedHsi.priority, collectedHsi.postTime, collectedHsi.summary);
                        $this$run.update(collectedHsi2);
                    }
                }

                // The new state is pushed after any collapsed one, and onChanged is called once
                // for both. When collapsing, collectedHsi becomes null, so the next expand has
                // nothing to collapse.
                $this$run.update(updatedHsi);
                $this$run.onChanged();
                ((BatchedNotificationSource) source).collectedHsi = expanded ? updatedHsi : null;
                return _pendingSourceLabel;
            }
            // Launches an ExternalPurchaseTask in the store's scope for the chosen license type
            // and returns without waiting for it.
            case 15: {
                LicenseType $result2 = (LicenseType) $result;
                OfferStore receiver = (OfferStore) this.receiver;
                BuildersCoroutine.launch$default(receiver.scope, null, new ExternalPurchaseTask(receiver, $result2, null), 3);
                return _pendingSourceLabel;
            }
            // iconRequestDispatcher equals callbackFactory in both branches, null included. That
            // value is the scope the preview coroutine is launched in.
            case 16: {
                ShortcutPreview $result2 = (ShortcutPreview) $result;
                ShortcutPreviewHost receiver = (ShortcutPreviewHost) this.receiver;
                LaunchScope callbackFactory = receiver.callbackFactory;
                LaunchScope iconRequestDispatcher;
                if (callbackFactory == null) {
                    iconRequestDispatcher = null;
                } else {
                    iconRequestDispatcher = callbackFactory;
                }
                BuildersCoroutine.launch$default(iconRequestDispatcher, null, new ShortcutPreviewCoroutine(receiver, $result2, null), 3);
                return _pendingSourceLabel;
            }
            // Toggles the expanded header. Example: with A expanded, clicking A sets
            // expandedHeader to null and clicking B sets it to B. refreshItems runs after the
            // field is updated.
            case 17: {
                HeaderEvent $result2 = (HeaderEvent) $result;
                ShortcutPreviewHost receiver = (ShortcutPreviewHost) this.receiver;
                PackageUser expandedHeader = receiver.expandedHeader;
                PackageUser packageUser = $result2.packageUser;
                // Clicking the expanded header again collapses it.
                receiver.expandedHeader = !Equality.areEqual(packageUser, expandedHeader) ? packageUser : null;
                receiver.refreshItems();
                return _pendingSourceLabel;
            }
            // Launches a WidgetSetupTask for the tapped preview in the widget item's scope.
            case 18: {
                WidgetBinding $result2 = (WidgetBinding) $result;
                WidgetSuggestionItem receiver = (WidgetSuggestionItem) this.receiver;
                BuildersCoroutine.launch$default(receiver.scope, null, new WidgetSetupTask(receiver, $result2, null), 3);
                return _pendingSourceLabel;
            }
            // Both inner branches perform the same header toggle on WidgetSuggestionItem as index
            // 17 does on ShortcutPreviewHost. The assignment comes first, then refreshItems.
            case 19: {
                CategoryEntry $result2 = (CategoryEntry) $result;
                switch (caseIndex) {
                    case 19: {
                        WidgetSuggestionItem receiver = (WidgetSuggestionItem) this.receiver;
                        PackageUser packageUser = $result2.packageUser;
                        receiver.expandedHeader = !Equality.areEqual(packageUser, receiver.expandedHeader) ? packageUser : null;
                        receiver.refreshItems();
                        break;
                    }
                    default: {
                        WidgetSuggestionItem receiver = (WidgetSuggestionItem) this.receiver;
                        PackageUser packageUser = $result2.packageUser;
                        receiver.expandedHeader = !Equality.areEqual(packageUser, receiver.expandedHeader) ? packageUser : null;
                        receiver.refreshItems();
                        break;
                    }
                }
                return _pendingSourceLabel;
            }
            // Reached by index 20 and by any index outside 0–19. Here the argument is cast to
            // CategoryEntry and the receiver to WidgetSuggestionItem, whatever the constructor's
            // default triple named.
            default: {
                CategoryEntry $result2 = (CategoryEntry) $result;
                switch (caseIndex) {
                    case 19: {
                        WidgetSuggestionItem receiver = (WidgetSuggestionItem) this.receiver;
                        PackageUser packageUser = $result2.packageUser;
                        receiver.expandedHeader = !Equality.areEqual(packageUser, receiver.expandedHeader) ? packageUser : null;
                        receiver.refreshItems();
                        break;
                    }
                    default: {
                        WidgetSuggestionItem receiver = (WidgetSuggestionItem) this.receiver;
                        PackageUser packageUser = $result2.packageUser;
                        receiver.expandedHeader = !Equality.areEqual(packageUser, receiver.expandedHeader) ? packageUser : null;
                        receiver.refreshItems();
                        break;
                    }
                }
                return _pendingSourceLabel;
            }
        }
    }
}
