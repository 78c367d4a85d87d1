/*
 * Bridges the install referrer client's setup callback to a suspended coroutine. When setup
 * finishes, it resumes the given continuation with referrer details, with null, or with a failure.
 * On success it reads the referrer string and install begin time from the service, has the store
 * parse the string into a map, and wraps both in ReferrerDetails. Each branch of the setup
 * callback resumes the continuation once. Disconnects are ignored.
 */
package app.launcher;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import dralalio.launcher.play_store.PlayReferrerStore;
import dralalio.launcher.play_store.ReferrerDetails;
import dralalio.launcher.play_store.ReferrerException;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class InstallReferrerHandler implements InstallReferrerStateListener {
    public final PlayReferrerStore context;
    public final InstallReferrerClient service;
    public final CancellableContinuation<ReferrerDetails> callback;

    public InstallReferrerHandler(InstallReferrerClient service, CancellableContinuation<ReferrerDetails> callback, PlayReferrerStore store) {
        this.service = service;
        this.callback = callback;
        this.context = store;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        CancellableContinuation<ReferrerDetails> callback = this.callback;
        // Response code 0 is OK in the install referrer library. Code 2 is FEATURE_NOT_SUPPORTED,
        // which resumes with null instead of failing. Any other code becomes a ReferrerException
        // of kind 2 whose message carries the code.
        if (responseCode != 0) {
            if (responseCode != 2) {
                callback.resumeWith(ResultKt.createFailure(new ReferrerException(2, ExceptionHelper.format("referrer service failed: ", responseCode), null)));
            } else {
                callback.resumeWith(null);
            }
        } else {
            com.android.installreferrer.api.ReferrerDetails response;
            try {
                response = this.service.getInstallReferrer();
            } catch (RemoteException e) {
                // A failed remote call and a failed decode both map to kind 1, keeping the
                // original exception as the cause and returning before any success value is built.
                callback.resumeWith(ResultKt.createFailure(new ReferrerException(1, null, e)));
                return;
            }
            LinkedHashMap map;
            try {
                // The cast relies on parseQuery returning a LinkedHashMap, which keeps the query
                // parameters in their parsed order.
                map = (LinkedHashMap) this.context.parseQuery(response.getInstallReferrer());
            } catch (UnsupportedEncodingException e) {
                callback.resumeWith(ResultKt.createFailure(new ReferrerException(1, null, e)));
                return;
            }
            callback.resumeWith(new ReferrerDetails(response.getInstallBeginTimestampSeconds(), map));
        }
    }

    /**
     * Nothing happens on disconnect: a continuation already resumed stays resolved, and one still
     * pending is not resumed from here.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
