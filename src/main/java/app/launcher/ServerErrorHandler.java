/*
 * Classifies exceptions from launcher actions and turns the recognised ones into dialogs.
 * handleError first recurses into the cause chain, so a wrapped known error is handled through its
 * cause. An outdated client starts an action on the presenter's scope, while an unreachable server
 * or a retryable BrException opens a retry prompt carrying the current connectivity and the action
 * name. reportError relies on handleError returning false for anything else, and then logs the
 * exception and shows a dialog with the message.
 */
package app.launcher;

import android.content.Context;
import android.preference.PreferenceManager;

import dralalio.launcher.util.exception.BrException;
import dralalio.launcher.util.exception.ClientIsOutdatedException;
import dralalio.launcher.util.exception.ServerUnreachableException;

public final class ServerErrorHandler extends ErrorReporter implements ErrorHandler {
    public final Context context;
    public final AppHost scope;
    public final AnalyticsTracker tracker;
    public final LauncherPresenter listener;
    public final NetworkMonitor networkMonitor;

    public ServerErrorHandler(Context context, AppHost appHost, NetworkMonitor networkMonitor, LauncherPresenter presenter, AnalyticsTracker tracker) {
        super(context, new CrashSettings(PreferenceManager.getDefaultSharedPreferences(context)));
        this.context = context;
        this.scope = appHost;
        this.networkMonitor = networkMonitor;
        this.listener = presenter;
        this.tracker = tracker;
    }

    public final boolean handleError(Exception e, String actionName) {
        Throwable cause = e.getCause();
        // The cause is checked before the exception itself; a wrapper whose cause is
        // ClientIsOutdatedException returns true through the recursive call.
        if ((cause instanceof Exception) && handleError((Exception) cause, actionName)) {
            return true;
        }
        if (e instanceof ClientIsOutdatedException) {
            // The casts here and below require listener to be a DefaultLauncherPresenter and
            // networkMonitor a ConnectivityNetworkMonitor, or a ClassCastException is thrown.
            DefaultLauncherPresenter presenter = (DefaultLauncherPresenter) this.listener;
            DialogHelper2.launch(presenter.scope, new PresenterAction(presenter, 2));
            return true;
        } else if (e instanceof ServerUnreachableException ||
				(e instanceof BrException && ((BrException) e).isRetryable(new ConnectivityNetworkMonitor(this.context)))) {
            DialogHelper2.launch(this.scope, new RetryPrompt(((ConnectivityNetworkMonitor) this.networkMonitor).isConnected(), actionName, this));
            return true;
        } else {
            return false;
        }
    }

    public final void reportError(Exception exception, String exceptionMessage) {
        if (handleError(exception, exceptionMessage)) {
            return;
        }
        ErrorLog.logException(exception);
        DialogHelper2.launch(this.scope, new DialogActionLambda(exceptionMessage, this, exception, 20));
    }
}
