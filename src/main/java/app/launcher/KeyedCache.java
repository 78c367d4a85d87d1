/*
 * Routes incoming URIs to app actions. handleUri picks a deep-link target from the scheme, host
 * and path, and handleDeepLink maps that target to a tab, a screen, the purchase flow, a dialog,
 * or a coroutine launched in the shared scope. Unknown targets and malformed links end in a
 * DEFAULT error report through the AppHost held in messages. All work goes through injected
 * collaborators in final fields, so nothing is kept between calls. A preferences flag, checked
 * first, can turn every deep link into an error toast.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import dralalio.launcher.R;

import java.util.Iterator;
import java.util.Locale;

public final class KeyedCache implements DeepLinkHandler {
    public final kotlin.Lazy<SecretCommandHandler> router;
    public final LaunchScope scope;
    public final Context context;
    public final SharedPreferences preferences;

    public final WidgetController tabNavigator;
    public final AssistantConfig searchNavigator;

    public final DialogHelper dialogHelper;
    public final Analytics analytics;
    public final AppHost messages;
    public final ProductCatalog productCatalog;
    public final DialogStore initiativeManager;
    public final InviteAcceptor2 userRepository;
    public final DataStore dataStore;
    public final FeatureFlags featureFlags;
    public final Rotation sessionStore;

    public KeyedCache(kotlin.Lazy<SecretCommandHandler> router, ScopeProvider scopeProvider, Context context,
            SharedPreferences preferences, WidgetController tabManager,
            AssistantConfig screenManager, DialogHelper dialogHelper,
            Analytics analytics, AppHost userManager,
            ProductCatalog purchaseAvailability, DialogStore initiativeManager,
            DataStore dataStore, FeatureFlags config,
            Rotation sessionStore, InviteAcceptor2 userRepository) {
        this.router = router;
        this.scope = scopeProvider;
        this.context = context;
        this.preferences = preferences;
        this.tabNavigator = tabManager;
        this.searchNavigator = screenManager;
        this.dialogHelper = dialogHelper;
        this.analytics = analytics;
        this.messages = userManager;
        this.productCatalog = purchaseAvailability;
        this.initiativeManager = initiativeManager;
        this.dataStore = dataStore;
        this.featureFlags = config;
        this.sessionStore = sessionStore;
        this.userRepository = userRepository;
    }

    /**
     * Returns the lazy handle itself, so the handler is not created by this call.
     */
    @Override
    public kotlin.Lazy<SecretCommandHandler> getRouter() {
        return router;
    }

    /**
     * Each recognised branch returns early, so a null target or falling out of the switch always
     * reaches the error report at the end.
     */
    public final void handleDeepLink(Uri uri, String deepLinkTarget) {
        // When the stored flag says deep links are disabled, the user gets an unknown-error toast
        // and the target is never looked at.
        boolean disabled = AppStartupCompanion.isDisabled(preferences);
        if (disabled) {
            DialogFactory2.showToast(context, R.string.error_unknown, context, 0);
            return;
        }
        AppHost helper = messages;
        ErrorType errorType = ErrorType.DEFAULT;
        if (deepLinkTarget != null) {
            // Switches on String.hashCode and then confirms with equals, so another string that
            // shares a hash breaks out of the switch and is reported as an error rather than run.
            switch (deepLinkTarget.hashCode()) {
                case -1419699188:
                    if (deepLinkTarget.equals("agenda")) {
                        tabNavigator.ensureCalendarPermission();
                        return;
                    }
                    break;
                case -906336856:
                    if (deepLinkTarget.equals("search")) {
                        searchNavigator.restoreScreen();
                        return;
                    }
                    break;
                // The purchase-succeeded, purchase-failed and pro targets all open the same
                // purchase screen with UNKNOWN status; the link's outcome is not passed on.
                case -664205865:
                    if (deepLinkTarget.equals("external-purchase-succeeded")) {
                        ((PurchaseViewModel) productCatalog).openPurchaseScreen(null, PurchaseStatus.UNKNOWN);
                        return;
                    }
                    break;
                case -485203666:
                    if (deepLinkTarget.equals("secret-command")) {
                        // A secret-command link needs a cmd query parameter; without one it
                        // returns silently, with no error report.
                        String singleCmd = uri.getQueryParameter("cmd");
                        if (singleCmd == null) {
                            return;
                        }
                        String authKey = uri.getQueryParameter("key");
                        // The key parameter goes through IntParser.parse only when present,
                        // otherwise the job gets a null key.
                        Integer authKeyInt = authKey != null ? IntParser.parse(authKey) : null;
                        SecretQueryJob coro = new SecretQueryJob(this, singleCmd, authKeyInt);
                        CoroutineBuilders.launch(scope, null, coro, 3);
                        return;
                    }
                    break;
                case 111277:
                    if (deepLinkTarget.equals("pro")) {
                        ((PurchaseViewModel) productCatalog).openPurchaseScreen(null, PurchaseStatus.UNKNOWN);
                        return;
                    }
                    break;
                case 518341510:
                    if (deepLinkTarget.equals("dw-initiative")) {
                        DialogStore mgr = initiativeManager;
                        DialogLambda idleCallback = new DialogLambda(0, mgr, 0);
                        DialogHelper2.showDialog(mgr.dialogHost, idleCallback);
                        return;
                    }
                    break;
                case 762442887:
                    if (deepLinkTarget.equals("external-purchase-failed")) {
                        ((PurchaseViewModel) productCatalog).openPurchaseScreen(null, PurchaseStatus.UNKNOWN);
                        return;
                    }
                    break;
                case 2088215349:
                    if (deepLinkTarget.equals("sign-in")) {
                        String email = uri.getQueryParameter("email");
                        String code = uri.getQueryParameter("code");
                        // Sign-in needs both email and code; missing either reports the error
                        // instead of launching the job.
                        if (email == null || code == null) {
                            DialogHelper2.reportError(helper, errorType);
                            return;
                        }
                        SignInJob job = new SignInJob(this, email, code, null);
                        CoroutineBuilders.launch(scope, null, job, 3);
                        return;
                    }
                    break;
            }
        }
        DialogHelper2.reportError(helper, errorType);
    }

    /**
     * Returns true once a scheme or host is claimed, even if that link then only produces an error
     * report; false means nothing matched.
     */
    public final boolean handleUri(Uri uri) {
        boolean handled;
        if (StringUtils.equals(uri.getScheme(), "niagara")) {
            String host = uri.getHost();
            handleDeepLink(uri, host);
            handled = true;
        } else {
            String scheme = uri.getScheme();
            // An https link on app.example is used only with a /app-link/ path; otherwise it falls
            // to the host checks below, which do not match app.example and return false.
            if (StringUtils.equals(scheme, "https") && StringUtils.equals(uri.getHost(), "app.example")) {
                String path = uri.getPath();
                if (path != null && SuggestionFilter.startsWith(path, "/app-link/", false)) {
                    String appLinkPath = uri.getPath();
                    handleDeepLink(uri, appLinkPath != null ? SuggestionFilter.removePrefix("/app-link/", appLinkPath) : null);
                    return true;
                }
            }
            String host = uri.getHost();
            // link.example is matched on host alone, whatever the scheme; only a first path
            // segment of c is accepted and other paths report the DEFAULT error.
            if (StringUtils.equals(host, "link.example")) {
                String path = uri.getPath();
                String firstSegment;
                if (path != null) {
                    // The first segment comes from dropping the leading slash and splitting on /,
                    // so /c/ab12 yields c.
                    Iterator iterator = SuggestionFilter.split(SuggestionFilter.removePrefix("/", path), new String[]{"/"}).iterator();
                    firstSegment = (String) (!iterator.hasNext() ? null : iterator.next());
                } else {
                    firstSegment = null;
                }
                if (StringUtils.equals(firstSegment, "c")) {
                    String path2 = uri.getPath();
                    // A null path leaves firstSegment null and fails the c check above, so this
                    // branch is only reached with a path.
                    if (path2 == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // The lookup id is the rest of the path after /c/, so /c/ab12 gives ab12.
                    String lookupId = SuggestionFilter.removePrefix("/c/", path2);
                    KeyedLookupCoroutine job = new KeyedLookupCoroutine(this, lookupId, null);
                    CoroutineBuilders.launch(scope, null, job, 3);
                } else {
                    DialogHelper2.reportError(messages, ErrorType.DEFAULT);
                }
            } else {
                host = uri.getHost();
                if (StringUtils.equals(host, "get.app.example")) {
                    String firstSegment = (String) ListUtils.first(uri.getPathSegments());
                    // Upper-casing with Locale.ROOT keeps the code independent of the device
                    // locale; a link with no path segments hands the job a null code.
                    String code = firstSegment != null ? firstSegment.toUpperCase(Locale.ROOT) : null;
                    GetLinkJob job = new GetLinkJob(this, code, null);
                    CoroutineBuilders.launch(scope, null, job, 3);
                } else {
                    return false;
                }
            }
            handled = true;
        }
        return handled;
    }
}
