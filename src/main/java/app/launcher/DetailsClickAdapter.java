/*
 * Handles two kinds of three-argument calls, chosen by kind: kind 0 reacts to a tap on a row in an
 * item's details dialog, and any other kind starts a purchase coroutine on an OfferStore. For kind
 * 0, a disabled event is ignored. A switch row only accepts the needs-access action. Any other row
 * first logs an analytics event, then runs one step per action ordinal. Steps that end in break
 * fall through to a shared dialog dismiss, while steps that return early leave the dialog open or
 * close it themselves. Per-item state lives in feed sets on the FeedManager behind
 * appEnvironment.feedStore, and slower work is launched as coroutines on appEnvironment.scope.
 */
package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.android.billingclient.api.ProductDetails;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Collections;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Function reference adapter: kind 1 forwards to OfferStore.openPurchaseDialogAsync,
 * any other kind forwards to AppEnvironment.onDetailsClick.
 */
public final class DetailsClickAdapter extends FunctionRefBase implements SuspendFunction3 {
    /**
     * Picks the branch in invoke: 0 runs the details-click handling, and any other value runs the
     * OfferStore purchase path.
     */
    public final int kind;

    public DetailsClickAdapter(int kind, Object receiver) {
        // Passes arity 3, the receiver, and the owner class, name and signature for the target.
        // Kind 1 gets OfferStore.openPurchaseDialogAsync and every other kind gets
        // AppEnvironment.onDetailsClick.
        super(3, receiver, kind != 1 ? AppEnvironment.class : OfferStore.class, kind != 1 ? "onDetailsClick" : "openPurchaseDialogAsync", kind != 1 ? "onDetailsClick(Lbitpit/launcher/details/DetailsItem;Ljava/lang/Object;Landroid/view/View;)V" : "openPurchaseDialogAsync(Landroid/view/View;Lcom/android/billingclient/api/ProductDetails;Ljava/lang/String;)V");
        this.kind = kind;
    }

    /**
     * Every path that does not throw returns Unit.INSTANCE. Arguments are cast by position, so
     * wrong types fail with ClassCastException.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object receiver = this.receiver;
        switch (i) {
            case 0: {
                DetailsItemEvent event = (DetailsItemEvent) p1;
                View view = (View) p3;
                AppEnvironment appEnvironment = (AppEnvironment) receiver;
                // Dereferences the receiver, so a null receiver throws NullPointerException before
                // any side effect.
                appEnvironment.getClass();
                // A disabled event skips everything below, including the dismiss, and just returns
                // Unit.
                if (event.isEnabled()) {
                    // A SwitchRow in the second argument means a toggle row. Any other value takes
                    // the plain action path.
                    boolean z = p2 instanceof SwitchRow;
                    AppOptionsFragment dialogHost = appEnvironment.fragment;
                    ClockRepository clockRepository = appEnvironment.feedStore;
                    LauncherItem launcherItem = appEnvironment.item;
                    DetailsAction detailsAction = event.action;
                    if (z) {
                        // Holds the state the toggle is about to take, the inverse of its current
                        // checked state: an unchecked toggle yields true and adds the item.
                        boolean z2 = !((SwitchRow) p2).toggle.isChecked();
                        switch (detailsAction) {
                            case ADD_NEEDS_ACCESS:
                                // Without the enabled state from the accessibility provider, the
                                // purchase screen opens with UNKNOWN status and the starred set is
                                // left unchanged. The break still reaches the dismiss below.
                                if (!((AccessibilityStateProvider) appEnvironment.accessibilityProvider).getState().enabled) {
                                    PurchaseStatus purchaseStatus = PurchaseStatus.UNKNOWN;
                                    ((PurchaseViewModel) appEnvironment.purchaseViewModel).openPurchaseScreen(null, purchaseStatus);
                                    break;
                                } else {
                                    if (z2) {
                                        ((FeedManager) clockRepository).starredFeed.add(launcherItem);
                                    } else {
                                        ((FeedManager) clockRepository).starredFeed.remove(launcherItem);
                                    }
                                    // Lets the event update the row only after the starred set has
                                    // changed.
                                    event.handle((DetailsRow) p2);
                                    break;
                                }
                            default:
                                // Toggle rows support only ADD_NEEDS_ACCESS, so any other action
                                // on a switch row throws before the dismiss.
                                throw new SwitchCaseException(detailsAction);
                        }
                    } else {
                        // Analytics event names keyed by the action's ordinal
                        String str;
                        // These ordinals match the cases of the action switch further down. For
                        // example, ordinal 7 logs "details_favorites_add" and then adds the item
                        // to topFeed.
                        switch (detailsAction.ordinal()) {
                            case 4:
                                str = "details_mu_bl_add";
                                break;
                            case 5:
                                str = "details_mu_bl_remove";
                                break;
                            case 6:
                                str = "details_blacklist_remove";
                                break;
                            case 7:
                            case 11:
                                str = "details_favorites_add";
                                break;
                            case 8:
                            case 9:
                                str = "details_shortcut_add";
                                break;
                            case 13:
                                str = "details_usage_stats";
                                break;
                            case 15:
                                str = "details_blacklist_add";
                                break;
                            case 17:
                                str = "details_uninstall";
                                break;
                            case 19:
                                str = "details_media_expanded";
                                break;
                            default:
                                str = null;
                                break;
                        }
                        // Ordinals without a name log nothing but still go on to their action.
                        if (str != null) {
                            Analytics2.logEvent(appEnvironment.analyticsId, str);
                        }
                        int ordinal = detailsAction.ordinal();
                        AssistantConfig assistantConfig = appEnvironment.assistantConfig;
                        CoroutineScope coroutineScope = appEnvironment.scope;
                        Context context = (Context) appEnvironment.context;
                        SharedPreferences sharedPreferences = appEnvironment.preferences;
                        SuspendOwner suspendOwner = appEnvironment.suspendOwner;
                        AppHost appHost = appEnvironment.appHost;
                        // Cases that break reach the dismiss at the end. Cases that return unit
                        // skip it, which is true of ordinals 8, 14, 20, 21, 22, 24 to 26, 33, 34
                        // and 37.
                        switch (ordinal) {
                            case 1: {
                                String targetPackage = launcherItem.host.packageName;
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(new Uri.Builder().scheme("market").authority("details").appendQueryParameter("id", targetPackage).build());
                                String packageName = context.getPackageName();
                                intent.putExtra("android.intent.extra.REFERRER", new Uri.Builder().scheme("android-app").authority(packageName).build());
                                ContentQuery.launchIntent(context, intent, view);
                                break;
                            }
                            case 2:
                            case 3:
                            case 36: {
                                DetailsAction popUpAction = DetailsAction.EDIT_PARENT_POP_UP;
                                ItemSource itemSource = appEnvironment.content;
                                // For EDIT_PARENT_POP_UP, the content must be a PopupContent, and
                                // its parent is edited instead of the content's own item.
                                LauncherItem target = detailsAction == popUpAction
                                        ? ((PopupContent) itemSource).parent
                                        : itemSource.getItem();
                                // Pending work on the suspend owner is cleared before the edit
                                // coroutine starts. The favourites branch and ordinal 10 do the
                                // same before changing state.
                                suspendOwner.pending = null;
                                CoroutineLauncher.launch(coroutineScope, null, new EditItemCoroutine(appEnvironment, target, null), 3);
                                break;
                            }
                            case 4: {
                                ((FeedManager) clockRepository).unreadFeed.add(launcherItem);
                                break;
                            }
                            case 5: {
                                ((FeedManager) clockRepository).unreadFeed.remove(launcherItem);
                                break;
                            }
                            case 6: {
                                ((FeedManager) clockRepository).preferenceStore.remove(launcherItem);
                                break;
                            }
                            case 7:
                            case 11: {
                                ((FeedManager) clockRepository).topFeed.add(launcherItem);
                                suspendOwner.pending = null;
                                ConfigHolder3 tabHost = assistantConfig.navigationState;
                                ConfigSettings hostContext = tabHost.config;
                                ActionRepository actions = tabHost.listener;
                                ConfigOwner configOwner = tabHost.owner;
                                // Rebuilds the navigation state from its owner, config and
                                // listener with a null first field and moves the assistant config
                                // to it.
                                assistantConfig.transitionTo(new StateUpdate(null, configOwner, hostContext, actions));
                                break;
                            }
                            case 8: {
                                CoroutineLauncher.launch(coroutineScope, null, new ShortcutCreationCoroutine(appEnvironment, null), 3);
                                // The shortcut coroutine runs with the dialog still open.
                                return unit;
                            }
                            case 9:
                            case 29: {
                                // Ordinals 9 and 29 hand the whole event to the coroutine, so it
                                // can see which of the two actions fired.
                                CoroutineLauncher.launch(coroutineScope, null, new DetailsCoroutine(appEnvironment, event, null), 3);
                                break;
                            }
                            case 10: {
                                suspendOwner.pending = null;
                                ConfigHolder3 tabHost = assistantConfig.navigationState;
                                ConfigSettings hostContext = tabHost.config;
                                ActionRepository actions = tabHost.listener;
                                ConfigOwner configOwner = tabHost.owner;
                                assistantConfig.transitionTo(new StateUpdate(null, configOwner, hostContext, actions));
                                break;
                            }
                            case 12: {
                                Rect viewBounds = AnimatorFactory.getViewBounds(view);
                                int measuredWidth = view.getMeasuredWidth();
                                int measuredHeight = view.getMeasuredHeight();
                                // Reveals a centred square the size of the view's shorter side.
                                // For a 300x200 view, the clip starts at x=(300-200)/2=50, y=0,
                                // size 200x200. For 100x160 it starts at x=0, y=30, size 100x100.
                                // Integer division floors odd differences, and a square view takes
                                // the first branch with offset 0.
                                Bundle bundle = (measuredWidth >= measuredHeight
                                        ? ActivityOptions.makeClipRevealAnimation(view, (measuredWidth - measuredHeight) / 2, 0, measuredHeight, measuredHeight)
                                        : ActivityOptions.makeClipRevealAnimation(view, 0, (measuredHeight - measuredWidth) / 2, measuredWidth, measuredWidth))
                                        .toBundle();
                                // Makes sure there is a bundle to put the splash style into.
                                if (bundle == null) {
                                    bundle = new Bundle();
                                }
                                // The splash screen style key is set only when isAtLeastS holds.
                                // Older releases get the bundle without it.
                                if (BuildVersionCheck.isAtLeastS()) {
                                    bundle.putInt("android.activity.splashScreenStyle", 1);
                                }
                                // The bounds are taken before the options are built and go with
                                // the bundle to the item's own launch.
                                launcherItem.applyBounds(appEnvironment.packageTracker, viewBounds, bundle);
                                break;
                            }
                            case 13:
                                // Usage stats need a ColorItem. Any other item throws
                                // IllegalArgumentException with "Failed requirement." and the
                                // dialog stays open.
                                if (!(launcherItem instanceof ColorItem)) {
                                    throw new IllegalArgumentException("Failed requirement.".toString());
                                }
                                launcherItem.showUsageStats(view);
                                break;
                            case 14: {
                                CoroutineLauncher.launch(coroutineScope, null, new ThemeApplySuspend(appEnvironment, null), 3);
                                return unit;
                            }
                            case 15:
                            case 38: {
                                ContentQuery.post(appHost, new FeedActionCallback(launcherItem, 6, clockRepository));
                                break;
                            }
                            case 17:
                            case 30: {
                                CoroutineLauncher.launch(coroutineScope, null, new ShortcutFlowCollector(appEnvironment, null), 3);
                                break;
                            }
                            case 18: {
                                LauncherHost packageUser = launcherItem.host;
                                String packageName = packageUser.packageName;
                                // Pairs the package name with the serial number of the item's user
                                // handle, so the single key names the package for that one
                                // profile.
                                long serialNumber = appEnvironment.profileManager
                                        .getSerialForHandle(packageUser.user);
                                Set<TimestampedKey> packages = Collections.singleton(new TimestampedKey(packageName, serialNumber));
                                ShortcutSubsystem packageTaskDeps = appEnvironment.packageTaskDeps;
                                CoroutineScope taskScope = packageTaskDeps.config;
                                Dispatcher packageStore = packageTaskDeps.session;
                                Database database = packageTaskDeps.database;
                                AppCache packageEvents = packageTaskDeps.accountState;
                                new ShortcutUpsertTask(packages, taskScope, packageStore, database, packageEvents, 1);
                                break;
                            }
                            case 20:
                            case 37: {
                                // The flag is set before the post, so the posted work already sees
                                // refreshRequested as true.
                                suspendOwner.refreshRequested = true;
                                ContentQuery.post(appHost, new LambdaDispatcher(5, appEnvironment));
                                return unit;
                            }
                            case 21:
                            case 22: {
                                // Ordinals 21 and 22 need a WidgetHolder, and a system app takes a
                                // different route from any other app.
                                if (!(launcherItem instanceof WidgetHolder)) {
                                    throw new IllegalArgumentException("Failed requirement.".toString());
                                } else if (((WidgetHolder) launcherItem).isSystemApp()) {
                                    // For a system app, the parent must be a ShortcutBadgeLoader.
                                    // It is marked for refresh and the dialog host is dismissed
                                    // here, because returning skips the shared dismiss.
                                    ViewNode parent = suspendOwner.getParent();
                                    ShortcutBadgeLoader shortcutBadgeLoader = parent instanceof ShortcutBadgeLoader ? (ShortcutBadgeLoader) parent : null;
                                    if (shortcutBadgeLoader != null) {
                                        shortcutBadgeLoader.pendingRefresh = true;
                                        dialogHost.dismiss();
                                        return unit;
                                    }
                                    // Any other parent, null included, is reported to the error
                                    // handler as IllegalStateException, and the dialog stays open.
                                    IllegalStateException illegalStateException = new IllegalStateException("Parent dialog not a popup but " + parent);
                                    CoroutineLauncher.reportError(appEnvironment.errorHandler, illegalStateException);
                                    return unit;
                                } else {
                                    ShortcutInfo shortcutInfo = appEnvironment.shortcutInfo;
                                    Payload payload = shortcutInfo.payload;
                                    ActivityRef activity = shortcutInfo.activityRef;
                                    ConfigSettings context2 = shortcutInfo.hostContext;
                                    ClockRepository repository = shortcutInfo.repository;
                                    // For a non-system app, a shortcut loader is collected from
                                    // the shortcut info's payload, activity, context and
                                    // repository, with the dialog left open.
                                    ContentQuery.collect(appHost, new ShortcutLoaderCoroutine(assistantConfig, payload, activity, context2, repository));
                                    return unit;
                                }
                            }
                            case 23: {
                                // Refreshing requires a WidgetHolder, and the check throws before
                                // the coroutine is launched.
                                if (!(launcherItem instanceof WidgetHolder)) {
                                    throw new IllegalArgumentException("Failed requirement.".toString());
                                }
                                CoroutineLauncher.launch(coroutineScope, null, new WidgetRefreshTask(appEnvironment, null), 3);
                                break;
                            }
                            case 24: {
                                // Ordinals 24, 25 and 26 post the same dialog type built from the
                                // shared preferences with modes 1, 2 and 0, and none of them
                                // dismisses the details dialog.
                                ContentQuery.post(appHost, new WidgetOptionsDialog(sharedPreferences, 1));
                                return unit;
                            }
                            case 25: {
                                ContentQuery.post(appHost, new WidgetOptionsDialog(sharedPreferences, 2));
                                return unit;
                            }
                            case 26: {
                                ContentQuery.post(appHost, new WidgetOptionsDialog(sharedPreferences, 0));
                                return unit;
                            }
                            case 27: {
                                CoroutineLauncher.launch(coroutineScope, null, new CurrentStateCoroutine(appEnvironment, null), 3);
                                break;
                            }
                            case 28: {
                                CoroutineLauncher.launch(coroutineScope, null, new ConfigCoroutine(appEnvironment, null), 3);
                                break;
                            }
                            case 31:
                                // Ordinals 31 and 32 pass syncFeed and pruneFeed from the
                                // FeedManager to applyFeed.
                                appEnvironment.applyFeed(((FeedManager) clockRepository).syncFeed);
                                break;
                            case 32:
                                appEnvironment.applyFeed(((FeedManager) clockRepository).pruneFeed);
                                break;
                            case 33: {
                                // True only when the stored FAB_ICON_TYPE is 2. A missing key
                                // reads as 1 and gives false.
                                boolean z3 = sharedPreferences.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 1) == 2;
                                ContentQuery.post(appHost, new DialogLambda2(appEnvironment, z3, 0));
                                return unit;
                            }
                            case 34: {
                                // Refreshes the dividers without closing the dialog.
                                appEnvironment.profileObserver.refreshDividers();
                                return unit;
                            }
                            case 40:
                                SettingsActivity.Companion.start(context, view);
                                break;
                            case 41: {
                                ((ViewModelOwner) appEnvironment.viewModelLazy.getValue()).listener.onClick(view);
                                break;
                            }
                            default:
                                // Any ordinal without a case here, 0 and 16 for example, throws
                                // SwitchCaseException before the dismiss.
                                throw new SwitchCaseException(detailsAction);
                        }
                    }
                    // Only reached by cases that ended in break. Early returns and throws never
                    // get here.
                    dialogHost.dismiss();
                }
                return unit;
            }
            // Any kind other than 0 treats the arguments as view, product details and product id
            // and launches the purchase coroutine on the OfferStore's own scope.
            default: {
                View v = (View) p1;
                ProductDetails details = (ProductDetails) p2;
                String productId = (String) p3;
                OfferStore offerStore = (OfferStore) receiver;
                CoroutineLauncher.launch(offerStore.scope, null, new ViewWallpaperCoroutine(offerStore, v, details, productId, null), 3);
                return unit;
            }
        }
    }
}
