package app.launcher;

import android.os.Bundle;
import android.os.RemoteException;

import dralalio.launcher.play_store.PlayReferrerStore;
import dralalio.launcher.play_store.ReferrerDetails;
import dralalio.launcher.play_store.ReferrerException;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;

public final class InstallReferrerHandler {
    public final PlayReferrerStore context;
    public final ReferrerService service;
    public final Dispatcher5 callback;

    public InstallReferrerHandler(ReferrerServiceBinding service, Awaiter callback, PlayReferrerStore store) {
        this.service = service;
        this.callback = callback;
        this.context = store;
    }

    public final void onServiceResponse(int responseCode) {
        Dispatcher5 callback = this.callback;
        if (responseCode != 0) {
            if (responseCode != 2) {
                callback.onError(new ReferrerException(2, ExceptionHelper.format("referrer service failed: ", responseCode), null));
            } else {
                callback.onSuccess(null);
            }
        } else {
            DelegatingWrapper response;
            try {
                response = this.service.getResponse();
            } catch (RemoteException e) {
                callback.onError(new ReferrerException(1, null, e));
                return;
            }
            LinkedHashMap map;
            try {
                map = PlayReferrerStore.parseQuery(this.context, ((Bundle) response.delegate).getString("install_referrer"));
            } catch (UnsupportedEncodingException e) {
                callback.onError(new ReferrerException(1, null, e));
                return;
            }
            callback.onSuccess(new ReferrerDetails(((Bundle) response.delegate).getLong("install_begin_timestamp_seconds"), map));
        }
    }
}
