/*
 * Runs the Pro purchase screen. onCreate builds the layout and an OfferStore presenter. onStart
 * and onStop attach the presenter to its listeners, offer loading and connection retry, and detach
 * it again. onPurchaseStateChanged records each incoming purchase state and, only while the
 * activity is started, launches a coroutine whose job processPending can await. createDialogFor
 * turns a purchase state into the overlay that displays it, taking per-state configuration from
 * lazy holders or from the activity's component lookup. The isActive flag, set in onStart and
 * cleared in onStop, is the state that lifecycle callbacks and state delivery share.
 */
package dralalio.launcher.purchase.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.AccessibilityStateProvider;
import app.AccountErrorDialog;
import app.launcher.AccountErrorRequest;
import app.launcher.AccountErrorState;
import app.launcher.AccountState;
import app.launcher.ActivityArgs;
import app.launcher.ActivityInitializer;
import app.ActivityScope;
import app.launcher.ActivityUtils;
import app.launcher.Analytics;
import app.launcher.AnalyticsTracker;
import app.launcher.AnimatedPurchaseOverlay;
import app.launcher.AppLogger;
import app.launcher.AppRegistry;
import app.launcher.BaseScreen;
import app.launcher.BillingManager;
import app.launcher.BuildFlags;
import app.launcher.CallbackState;
import app.launcher.ClassKey;
import app.launcher.CompanionHolder;
import app.launcher.ContactDeveloperRequest;
import app.launcher.ContactDeveloperState;
import app.launcher.CoroutineBuilders;
import kotlinx.coroutines.Job;
import app.launcher.CursorFactory;
import app.launcher.DialogButton;
import app.launcher.DialogHelper;
import app.launcher.ErrorDialog;
import app.launcher.ErrorRequest;
import app.launcher.ErrorState;
import app.launcher.FallbackRequest;
import app.launcher.FallbackState;
import app.launcher.IndexProgression;
import app.launcher.IndexRange;
import app.launcher.LauncherLambda;
import app.launcher.LauncherOutdated;
import app.launcher.LazyMode;
import app.launcher.LazyValue;
import app.launcher.LifecycleScopes;
import app.launcher.ListUtils;
import app.MessageDialog;
import app.launcher.MonospaceSpanFactory;
import app.launcher.NetworkErrorRequest;
import app.launcher.NetworkErrorState;
import app.NetworkSettingsOpener;
import app.launcher.OfferLoader;
import app.launcher.OfferResult;
import app.launcher.OfferStore;
import app.launcher.ProAccessState;
import app.ProContext;
import app.launcher.ProDefault;
import app.launcher.ProDetailRequest;
import app.launcher.ProDetailState;
import app.launcher.ProDialog;
import app.ProFlowMode;
import app.launcher.ProPurchaseState;
import app.launcher.ProRequest;
import app.ProductRequest;
import app.launcher.PromoBannerItem;
import app.launcher.PurchaseConfig;
import app.launcher.PurchaseDetailDialog;
import app.PurchaseDispatcher;
import app.launcher.PurchaseFlowDialog;
import app.PurchaseIdle;
import app.launcher.PurchaseLocator;
import app.launcher.PurchaseProActivityCoroutine;
import app.launcher.PurchaseProView;
import app.launcher.PurchaseState;
import app.launcher.PurchaseStateListener;
import app.launcher.PurchaseViewModel;
import app.launcher.RedirectRequest;
import app.launcher.RedirectState;
import app.launcher.ResetRequest;
import app.launcher.ResetState;
import app.launcher.RestoreRequest;
import app.launcher.RestoreState;
import app.RetryCoroutine;
import app.launcher.ScopeProvider;
import app.launcher.ScreenType;
import app.launcher.SessionState;
import app.launcher.ShowProDialogRequest;
import app.launcher.SignOutRequest;
import app.launcher.SignOutState;
import app.launcher.SlideAnimator;
import app.launcher.StartupCollector;
import app.launcher.StateGate;
import app.launcher.StreamPurchasesKt;
import app.launcher.SubscriptionOfferView;
import kotlin.coroutines.Continuation;
import app.launcher.SyncRequest;
import app.launcher.SyncState;
import app.launcher.ThemeSource;
import app.launcher.TrackBundle;
import app.UpdateHandler;
import app.launcher.UpdateRequest;
import app.ValueHolder;
import app.launcher.VerificationLoader;
import app.launcher.WaitingForConnection;
import app.launcher.WallpaperCollectionLambda;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.AccountRepository;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.ui.ImmersiveActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Serves both as the view the presenter drives and as the listener for purchase state changes;
 * each instance is registered with its presenter from onCreate until onDestroy.
 */
public final class PurchaseProActivity extends ImmersiveActivity implements PurchaseProView, PurchaseStateListener {
    public static final CompanionHolder Companion = new CompanionHolder();
    public ViewGroup rootView;
    /**
     * Assigned only in onCreate, yet onStart, onStop and onDestroy dereference it without a null
     * check, so they rely on onCreate having run first.
     */
    public OfferStore presenter;
    public final ActivityScope scope;
    /**
     * Job of the coroutine most recently launched by onPurchaseStateChanged; each launch
     * overwrites it, and processPending joins whatever job it holds at that moment.
     */
    public Job pendingJob;
    /**
     * Each of these lazy holders is built in the constructor from an ActivityInitializer with its
     * own index, and each is read only by createDialogFor, which asks for just the holder that
     * belongs to the state being shown.
     */
    public final LazyValue valueLazy;
    public final PurchaseViewModel viewModel;
    public final LazyValue restoreLazy;
    public final LazyValue syncLazy;
    public final LazyValue resetLazy;
    public final LazyValue accessLazy;
    public final LazyValue accountLazy;
    public final LazyValue detailLazy;
    public final LazyValue errorLazy;
    public final LazyValue redirectLazy;
    public final LazyValue contactLazy;
    public final LazyValue accountErrorLazy;
    public final LazyValue networkErrorLazy;
    /**
     * Resolved once in the constructor from the activity's component lookup, the same way as
     * viewModel.
     */
    public final TrackBundle trackBundle;
    public final LazyValue proPurchaseLazy;
    public final LazyValue fallbackLazy;
    public View opaqueBackgroundView;
    public ProFlowMode flowMode;
    /**
     * Latest state passed to onPurchaseStateChanged; it is stored even while the activity is
     * stopped, so it always holds the most recent delivery. It starts as PurchaseIdle.
     */
    public PurchaseState purchaseState;
    /**
     * True between onStart and onStop; onPurchaseStateChanged launches work only while it is true.
     */
    public boolean isActive;
    /**
     * Overlay whose pending price animation onStart may resume and onStop cancels; null means no
     * such overlay is present.
     */
    public AnimatedPurchaseOverlay messageView;
    /**
     * Optional screen that receives the activity's onStart and onStop calls; when it is null,
     * nothing is forwarded.
     */
    public BaseScreen overlay;
    /** The purchase state the screen shows now (purchaseState is the one to show). */
    public PurchaseState currentState;
    /** Lets one state change apply at a time. */
    public final StateGate confirmCallback = new StateGate();

    /**
     * The light-bar bit is added only when the build flag allows it and the device is not in night
     * mode, while the layout bit is always set, so the result is either 0x200 or 0x210.
     */
    @Override
    public final int getExtraSystemUiFlags() {
        // 16: light navigation bar on light themes, 0x200: lay out behind the navigation bar
        return (BuildFlags.lightNavigationBarSupported && !ActivityUtils.isNightMode(this) ? 16 : 0) | 0x200;
    }

    @Override
    public final ViewGroup getRootView() {
        // Returns null until onCreate has assigned rootView; after that it returns the view found
        // by R.id.root_view.
        ViewGroup viewGroup = this.rootView;
        if (viewGroup != null) {
            return viewGroup;
        }
        return null;
    }

    @Override
    public final void onPurchaseStateChanged(PurchaseState state) {
        AppLogger.INSTANCE.log("onPurchaseStateChanged: " + state);
        // The state is recorded before the isActive check, so a state that arrives while the
        // activity is stopped is kept rather than dropped.
        this.purchaseState = state;
        if (!this.isActive) {
            return;
        }
        // Launches PurchaseProActivityCoroutine in the activity's lifecycle scope and keeps its
        // job in pendingJob for processPending.
        this.pendingJob = CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(this), null,
                new PurchaseProActivityCoroutine(this, null), 3);
    }

    @Override
    public final ScreenType getScreenType() {
        return ScreenType.PRO;
    }

    /**
     * Creates every lazy holder, the starting state, the flow mode and the scope; viewModel and
     * trackBundle are resolved here, at construction, not on first use.
     */
    public PurchaseProActivity() {
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        // The index passed to ActivityInitializer selects which holder it produces. Each field
        // must keep its own index, because createDialogFor casts each value to one fixed type and
        // a swapped index would fail that cast.
        this.accountLazy = AppRegistry.lazy(lazyMode, new ActivityInitializer(this, 17));
        this.resetLazy = AppRegistry.lazy(lazyMode, new ActivityInitializer(this, 18));
        this.restoreLazy = AppRegistry.lazy(lazyMode, new ActivityInitializer(this, 19));
        this.valueLazy = AppRegistry.lazy(lazyMode, new ActivityInitializer(this, 20));
        this.syncLazy = AppRegistry.lazy(lazyMode, new ActivityInitializer(this, 21));
        this.detailLazy = AppRegistry.lazy(lazyMode, new ActivityInitializer(this, 22));
        this.accessLazy = AppRegistry.lazy(lazyMode, new ActivityInitializer(this, 23));
        this.proPurchaseLazy = AppRegistry.lazy(lazyMode, new ActivityInitializer(this, 24));
        this.networkErrorLazy = AppRegistry.lazy(lazyMode, new ActivityInitializer(this, 25));
        this.redirectLazy = AppRegistry.lazy(lazyMode, new ActivityInitializer(this, 12));
        this.errorLazy = AppRegistry.lazy(lazyMode, new ActivityInitializer(this, 13));
        this.contactLazy = AppRegistry.lazy(lazyMode, new ActivityInitializer(this, 14));
        this.accountErrorLazy = AppRegistry.lazy(lazyMode, new ActivityInitializer(this, 15));
        this.fallbackLazy = AppRegistry.lazy(lazyMode, new ActivityInitializer(this, 16));
        // The screen starts idle, a state for which createDialogFor builds no overlay.
        this.purchaseState = PurchaseIdle.INSTANCE;
        this.flowMode = ProFlowMode.NONE;
        this.scope = ActivityScope.create();
        this.viewModel = (PurchaseViewModel) CursorFactory.of(this)
                .get(null, ClassKey.of(PurchaseViewModel.class), null);
        this.trackBundle = (TrackBundle) CursorFactory.of(this)
                .get(null, ClassKey.of(TrackBundle.class), null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme is chosen from the theme controller's black-dark setting and applied before
        // setContentView, so the layout is inflated with it.
        ThemeSource themeSource = (ThemeSource) ((ThemeController) getThemeManager()).themeContextProvider.value;
        setTheme(((ThemeController) themeSource).useBlackAsDarkTheme ? R.style.DefaultTheme_Black : R.style.DefaultTheme);
        setContentView(R.layout.purchase_activity_base);
        this.rootView = (ViewGroup) findViewById(R.id.root_view);
        // ActivityArgs supplies every dependency of the presenter; since the presenter is built
        // here, it exists only once onCreate has run.
        ActivityArgs activityArgs = (ActivityArgs) CursorFactory.of(this).get(null, ClassKey.of(ActivityArgs.class), null);
        this.presenter = new OfferStore(this, activityArgs.billingManager, activityArgs.purchaseRepository,
                activityArgs.accountRepository, activityArgs.analyticsTracker, activityArgs.offerRepository,
                activityArgs.connectivityMonitor, activityArgs.accessibilityState, activityArgs.appPreferences,
                activityArgs.proStatus, activityArgs.purchaseDispatcher, activityArgs.priceFormatter,
                activityArgs.productCatalog, activityArgs.notificationHelper, activityArgs.errorReporter,
                activityArgs.subscriptionChecker, activityArgs.promoManager, activityArgs.trialManager,
                activityArgs.deviceInfo, activityArgs.remoteConfig);
        // This registration is undone in onDestroy; between the two calls the presenter can reach
        // this activity as its view.
        this.presenter.views.register(this);
        this.opaqueBackgroundView = findViewById(R.id.opaque_background_view);
        // StartupCollector is launched once for each creation of the activity, in its lifecycle
        // scope.
        CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(this), null, new StartupCollector(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        OfferStore offerStore = this.presenter;
        // The activity unregisters before super.onDestroy, so the presenter stops addressing this
        // view before teardown continues.
        offerStore.views.unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // isActive is set before the presenter is started below, so any state delivered from this
        // point on launches work in onPurchaseStateChanged.
        this.isActive = true;
        BaseScreen baseScreen = this.overlay;
        if (baseScreen != null) {
            baseScreen.onStart();
        }
        AnimatedPurchaseOverlay animatedPurchaseOverlay = this.messageView;
        if (animatedPurchaseOverlay != null) {
            SlideAnimator slideAnimator = animatedPurchaseOverlay.pendingAnimator;
            // The price animation resumes only when an animator is still pending and unfinished
            // and the price view exists; onStop clears pendingAnimator, so an animation cancelled
            // there is not restarted here.
            if (slideAnimator != null && !slideAnimator.finished) {
                TextView textView = animatedPurchaseOverlay.getPriceView();
                if (textView != null) {
                    animatedPurchaseOverlay.startAnimation(textView);
                }
            }
        }
        OfferStore offerStore = this.presenter;
        // A purchase stream is launched in the presenter's scope on every start, and its job is
        // not stored.
        CoroutineBuilders.launch(offerStore.scope, null, StreamPurchasesKt.StreamPurchases(offerStore), 3);
        ((PurchaseDispatcher) offerStore.dispatcher).listeners.register(offerStore);
        ActivityUtils.register(offerStore.accessibilityState, offerStore);
        ((BillingManager) offerStore.billing).mutex.register(offerStore);
        ((AccountRepository) offerStore.userData).stateChannel.register(offerStore);
        offerStore.refresh();
        OfferResult offers = offerStore.offers;
        ScopeProvider scope = offerStore.scope;
        // Offers are fetched only when none are loaded yet. The product list is the subscription
        // ids followed by the additional ids; for example, [a, b] plus [c] gives [a, b, c].
        if (offers == null) {
            Collection additionalProducts = offerStore.additionalProductIds.get();
            ArrayList productIds = ListUtils.plus(ListUtils.toList((Iterable) offerStore.subscriptionProductIds.get()),
                    additionalProducts);
            // Any earlier fetch job is cancelled first, so the new OfferLoader takes its place in
            // fetchOffersJob.
            Job job = offerStore.fetchOffersJob;
            if (job != null) {
                job.cancel(null);
            }
            offerStore.fetchOffersJob = CoroutineBuilders.launch(scope, null, new OfferLoader(offerStore, productIds, null), 3);
        }
        // The retry coroutine is restarted on every start, and any earlier connect job is
        // cancelled first.
        Job job2 = offerStore.connectJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        offerStore.connectJob = CoroutineBuilders.launch(scope, null, new RetryCoroutine(offerStore, null), 3);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Once this is false, onPurchaseStateChanged only records incoming states until the next
        // onStart.
        this.isActive = false;
        BaseScreen baseScreen = this.overlay;
        if (baseScreen != null) {
            baseScreen.onStop();
        }
        AnimatedPurchaseOverlay animatedPurchaseOverlay = this.messageView;
        if (animatedPurchaseOverlay != null) {
            SlideAnimator slideAnimator = animatedPurchaseOverlay.pendingAnimator;
            if (slideAnimator != null) {
                slideAnimator.cancel();
            }
            // Clearing the animator means the check in onStart finds nothing to resume until a new
            // animator is set.
            animatedPurchaseOverlay.pendingAnimator = null;
        }
        // Removes the presenter from the same four sources that onStart registered it with; the
        // accessibility listener is taken directly off the provider's list instead of going
        // through ActivityUtils.
        OfferStore offerStore = this.presenter;
        ((PurchaseDispatcher) offerStore.dispatcher).listeners.unregister(offerStore);
        ((AccessibilityStateProvider) offerStore.accessibilityState).listeners.remove(offerStore);
        ((BillingManager) offerStore.billing).mutex.unregister(offerStore);
        ((AccountRepository) offerStore.userData).stateChannel.unregister(offerStore);
    }

    @Override
    public final Object processPending(Continuation continuation) {
        // Suspends until the last job launched by onPurchaseStateChanged completes. With no job,
        // or when join completes at once, it returns Unit; returning COROUTINE_SUSPENDED tells the
        // caller that the continuation will be resumed later.
        Job job = this.pendingJob;
        Unit unit = Unit.INSTANCE;
        if (job != null && job.join(continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return unit;
    }

    // Builds the overlay for the given purchase state; null when the state shows none.
    public static final AnimatedPurchaseOverlay createDialogFor(PurchaseProActivity purchaseProActivity, PurchaseState purchaseState) {
        // Idle states get no overlay, and neither do ProDefault and ProRequest further down: all
        // three leave dialog as null.
        boolean isIdle = purchaseState instanceof PurchaseIdle;
        AnimatedPurchaseOverlay dialog = null;
        if (!isIdle) {
            // Product-request states share one shape: the request, the PurchaseConfig of the
            // state's own holder, and a trailing int that selects a variant of the same dialog
            // class, as with 0 here and 1 for SyncRequest.
            if (purchaseState instanceof ResetRequest) {
                ResetState resetState = (ResetState) purchaseProActivity.resetLazy.getValue();
                ProductRequest productRequest = (ProductRequest) purchaseState;
                PurchaseConfig config = resetState.config;
                dialog = new PurchaseDetailDialog(purchaseProActivity, productRequest, config, 0);
            } else if (purchaseState instanceof RestoreRequest) {
                RestoreState restoreState = (RestoreState) purchaseProActivity.restoreLazy.getValue();
                ProductRequest productRequest = (ProductRequest) purchaseState;
                PurchaseConfig config = restoreState.config;
                dialog = new SubscriptionOfferView(purchaseProActivity, productRequest, config, 1);
            } else if (purchaseState instanceof UpdateRequest) {
                ValueHolder valueHolder = (ValueHolder) purchaseProActivity.valueLazy.getValue();
                ProductRequest productRequest = (ProductRequest) purchaseState;
                PurchaseConfig config = valueHolder.config;
                dialog = new SubscriptionOfferView(purchaseProActivity, productRequest, config, 0);
            } else if (purchaseState instanceof SyncRequest) {
                SyncState syncState = (SyncState) purchaseProActivity.syncLazy.getValue();
                ProductRequest productRequest = (ProductRequest) purchaseState;
                PurchaseConfig config = syncState.config;
                dialog = new PurchaseDetailDialog(purchaseProActivity, productRequest, config, 1);
            } else if (purchaseState instanceof ProDetailRequest) {
                ProDetailState proDetailState = (ProDetailState) purchaseProActivity.detailLazy.getValue();
                ProductRequest productRequest = (ProductRequest) purchaseState;
                PurchaseConfig config = proDetailState.config;
                dialog = new PromoBannerItem(purchaseProActivity, productRequest, config);
            } else if (!(purchaseState instanceof ProDefault)) {
                // The connection wait splits on hasNetworkCapableConnection: with a capable
                // connection a short message dialog is shown, otherwise the no-network dialog with
                // its own title and description.
                if (purchaseState instanceof WaitingForConnection) {
                    if (((WaitingForConnection) purchaseState).hasNetworkCapableConnection) {
                        ProContext proContext = ((ProPurchaseState) purchaseProActivity.proPurchaseLazy.getValue()).config;
                        dialog = new MessageDialog(purchaseProActivity, proContext, 2);
                    } else {
                        ProAccessState accessState = (ProAccessState) purchaseProActivity.accessLazy.getValue();
                        ProContext proContext = accessState.config;
                        DialogButton settingsButton;
                        // The settings button is created only when the build can open network
                        // settings; otherwise null is passed and the dialog shows no such button.
                        if (BuildFlags.networkSettingsAvailable) {
                            NetworkSettingsOpener handler = accessState.handler;
                            LauncherLambda action = new LauncherLambda(18, handler);
                            settingsButton = new DialogButton(R.string.error_no_network_button, action);
                        } else {
                            settingsButton = null;
                        }
                        dialog = new MessageDialog(purchaseProActivity, proContext, R.string.error_no_network_v2,
                                R.string.error_no_network_description, null, settingsButton, null, true, 176);
                    }
                } else if (purchaseState instanceof NetworkErrorRequest) {
                    // A network error gets a VerificationLoader built from its holder's
                    // configuration alone.
                    ProContext proContext = ((NetworkErrorState) purchaseProActivity.networkErrorLazy.getValue()).config;
                    dialog = new VerificationLoader(purchaseProActivity, proContext);
                } else if (purchaseState instanceof LauncherOutdated) {
                    // Unlike most states, the outdated-launcher and sign-out cases fetch their
                    // holder from the component lookup on each call instead of through a lazy
                    // field.
                    PurchaseLocator purchaseLocator = (PurchaseLocator) CursorFactory.of(purchaseProActivity)
                            .get(null, ClassKey.of(PurchaseLocator.class), null);
                    ProContext proContext = purchaseLocator.config;
                    // The description joins two string resources with the concatenation_space
                    // resource between them.
                    String description = ActivityUtils.joinStrings(purchaseProActivity,
                            R.string.concatenation_space, R.string.update_prompt_outdated_description,
                            R.string.update_prompt_outdated_note, null, null, 24);
                    UpdateHandler handler = purchaseLocator.handler;
                    LauncherLambda action = new LauncherLambda(17, handler);
                    DialogButton updateButton = new DialogButton(R.string.update_prompt_positive, action);
                    dialog = new MessageDialog(purchaseProActivity, proContext, R.string.update_prompt_outdated_title,
                            0, description, updateButton, null, false, 408);
                } else if (purchaseState instanceof ShowProDialogRequest) {
                    // The Pro dialog receives the request itself plus the session handler, tracker
                    // and callbacks from the account holder.
                    AccountState accountState = (AccountState) purchaseProActivity.accountLazy.getValue();
                    ShowProDialogRequest showProDialogRequest = (ShowProDialogRequest) purchaseState;
                    ProContext proContext = accountState.config;
                    SessionState handler = accountState.handler;
                    AnalyticsTracker tracker = accountState.tracker;
                    CallbackState callbacks = accountState.callbacks;
                    dialog = new ProDialog(purchaseProActivity, showProDialogRequest, proContext,
                            handler, tracker, callbacks);
                } else if (purchaseState instanceof RedirectRequest) {
                    RedirectState redirectState = (RedirectState) purchaseProActivity.redirectLazy.getValue();
                    ProductRequest productRequest = (ProductRequest) purchaseState;
                    PurchaseConfig config = redirectState.config;
                    dialog = new PurchaseFlowDialog(purchaseProActivity, productRequest, config, 0);
                } else if (!(purchaseState instanceof ProRequest)) {
                    if (purchaseState instanceof ErrorRequest) {
                        ProContext proContext = ((ErrorState) purchaseProActivity.errorLazy.getValue()).config;
                        dialog = new MessageDialog(purchaseProActivity, proContext, 1);
                    } else if (purchaseState instanceof SignOutRequest) {
                        SignOutState signOutState = (SignOutState) CursorFactory.of(purchaseProActivity)
                                .get(null, ClassKey.of(SignOutState.class), null);
                        ProContext proContext = signOutState.config;
                        DialogHelper handler = signOutState.handler;
                        LauncherLambda action = new LauncherLambda(20, handler);
                        DialogButton dialogButton = new DialogButton(R.string.account_force_sign_out_button, action);
                        dialog = new MessageDialog(purchaseProActivity, proContext,
                                R.string.account_force_sign_out_error_title,
                                R.string.account_force_sign_out_error_message, null, dialogButton, null, false, 432);
                    } else if (purchaseState instanceof ContactDeveloperRequest) {
                        ContactDeveloperState contactDeveloperState = (ContactDeveloperState) purchaseProActivity.contactLazy.getValue();
                        ContactDeveloperRequest contactDeveloperRequest = (ContactDeveloperRequest) purchaseState;
                        ProContext proContext = contactDeveloperState.config;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        boolean monospace = BuildFlags.monospaceSupported;
                        // The fixed English message gets a monospace span only when the build
                        // supports it; otherwise it is appended as a plain string.
                        CharSequence message = "No Pro access via Niagara ID but purchased according to Google Play";
                        if (monospace) {
                            SpannableString spannableString = SpannableString.valueOf("No Pro access via Niagara ID but purchased according to Google Play");
                            message = spannableString;
                            Object rangeCompanion = IndexRange.Companion;
                            int length = message.length();
                            // The span starts at 0 and ends at range.last, where range is built
                            // over the message length.
                            IndexProgression range = new IndexRange(0, length, 1);
                            spannableString.setSpan(MonospaceSpanFactory.create(Typeface.MONOSPACE), 0,
                                    range.last, 17);
                        }
                        // The body is the message, then a blank line made by the two newlines,
                        // then the localized contact-developer text.
                        spannableStringBuilder.append(message);
                        spannableStringBuilder.append('\n');
                        spannableStringBuilder.append('\n');
                        spannableStringBuilder.append(purchaseProActivity.getString(R.string.purchase_failed_contact_developer));
                        // Two buttons are built: an info button bound to the analytics object, and
                        // a contact button that carries the tracker and the request itself.
                        Analytics analytics = contactDeveloperState.analytics;
                        LauncherLambda infoAction = new LauncherLambda(19, analytics);
                        DialogButton dialogButton = new DialogButton(R.string.dialog_notifications_broken_info_button,
                                infoAction);
                        AnalyticsTracker analyticsTracker = contactDeveloperState.tracker;
                        WallpaperCollectionLambda contactAction = new WallpaperCollectionLambda(analyticsTracker,
                                9, contactDeveloperRequest);
                        DialogButton dialogButton2 = new DialogButton(R.string.purchase_failed_button_contact,
                                contactAction);
                        dialog = new ErrorDialog(purchaseProActivity, proContext, R.string.account_error_title,
                                0, spannableStringBuilder, dialogButton, dialogButton2, false, 280);
                    } else if (purchaseState instanceof AccountErrorRequest) {
                        // The account error dialog gets the request together with the holder's
                        // configuration, tracker and callbacks.
                        AccountErrorState accountErrorState = (AccountErrorState) purchaseProActivity.accountErrorLazy.getValue();
                        AccountErrorRequest accountErrorRequest = (AccountErrorRequest) purchaseState;
                        ProContext proContext = accountErrorState.config;
                        AnalyticsTracker tracker = accountErrorState.tracker;
                        CallbackState callbacks = accountErrorState.callbacks;
                        dialog = new AccountErrorDialog(purchaseProActivity, accountErrorRequest, proContext,
                                tracker, callbacks);
                    } else {
                        // FallbackRequest is the last state handled, and any other type throws
                        // NoWhenBranchMatchedException, so a new PurchaseState type needs its own
                        // branch here.
                        if (!(purchaseState instanceof FallbackRequest)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        FallbackState fallbackState = (FallbackState) purchaseProActivity.fallbackLazy.getValue();
                        ProductRequest productRequest = (ProductRequest) purchaseState;
                        PurchaseConfig config = fallbackState.config;
                        dialog = new PurchaseFlowDialog(purchaseProActivity, productRequest, config, 1);
                    }
                }
            }
        }
        // The result is null for idle, ProDefault and ProRequest states and an overlay for every
        // other handled state.
        return dialog;
    }
}
