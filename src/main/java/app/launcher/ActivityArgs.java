package app.launcher;

import android.content.SharedPreferences;

import app.PurchaseDispatcher;

/** What the purchase screen's presenter is made with: billing, account, Pro state, offers (provided by the graph). */
public final class ActivityArgs {
    public final Object billingManager;
    public final Object purchaseRepository;
    public final dralalio.launcher.niagarald.AccountRepository accountRepository;
    public final AnalyticsTracker analyticsTracker;
    public final Object offerRepository;
    public final Object connectivityMonitor;
    public final AccessibilityStateProvider accessibilityState;
    public final SharedPreferences appPreferences;
    public final Object proStatus;
    public final PurchaseDispatcher purchaseDispatcher;
    public final Object priceFormatter;
    public final ProductCatalog productCatalog;
    public final Object notificationHelper;
    public final ErrorHandler errorReporter;
    public final Object subscriptionChecker;
    public final Object promoManager;
    public final Object trialManager;
    public final Object deviceInfo;
    public final Object remoteConfig;

    public ActivityArgs(Object billingManager,
                        Object purchaseRepository,
                        dralalio.launcher.niagarald.AccountRepository accountRepository,
                        AnalyticsTracker analyticsTracker,
                        Object offerRepository,
                        Object connectivityMonitor,
                        AccessibilityStateProvider accessibilityState,
                        SharedPreferences appPreferences,
                        Object proStatus,
                        PurchaseDispatcher purchaseDispatcher,
                        Object priceFormatter,
                        ProductCatalog productCatalog,
                        Object notificationHelper,
                        ErrorHandler errorReporter,
                        Object subscriptionChecker,
                        Object promoManager,
                        Object trialManager,
                        Object deviceInfo,
                        Object remoteConfig) {
        this.billingManager = billingManager;
        this.purchaseRepository = purchaseRepository;
        this.accountRepository = accountRepository;
        this.analyticsTracker = analyticsTracker;
        this.offerRepository = offerRepository;
        this.connectivityMonitor = connectivityMonitor;
        this.accessibilityState = accessibilityState;
        this.appPreferences = appPreferences;
        this.proStatus = proStatus;
        this.purchaseDispatcher = purchaseDispatcher;
        this.priceFormatter = priceFormatter;
        this.productCatalog = productCatalog;
        this.notificationHelper = notificationHelper;
        this.errorReporter = errorReporter;
        this.subscriptionChecker = subscriptionChecker;
        this.promoManager = promoManager;
        this.trialManager = trialManager;
        this.deviceInfo = deviceInfo;
        this.remoteConfig = remoteConfig;
    }
}
