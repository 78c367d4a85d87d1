/*
 * Runs one analytics query against the service held by host and reports through callback. The
 * query is chosen by queryType: dispatchQuery calls the matching service method, while run hands
 * the callback a null result.
 */
package app.launcher;

import android.os.RemoteException;

public final class AnalyticsQueryTask extends BinderStub3 {
    public final AnalyticsServiceHolder host;
    public final ResultCallback2 callback;
    /**
     * 0 asks for the cached app instance id, 1 the GMP app id, 2 the current screen name, 3 a
     * generated event id; any other value asks for the current screen class.
     */
    public final int queryType;

    public AnalyticsQueryTask(AnalyticsServiceHolder host, ResultCallback2 callback, int queryType) {
        super(host, true);
        this.queryType = queryType;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void run() {
        // Every branch, including the default, delivers null, so queryType has no effect on the
        // result here.
        switch (queryType) {
            case 0:
                callback.onResult(null);
                return;
            case 1:
            default:
                callback.onResult(null);
                return;
            case 2:
                callback.onResult(null);
                return;
            case 3:
                callback.onResult(null);
                return;
        }
    }

    @Override
    public final void dispatchQuery() throws RemoteException {
        switch (queryType) {
            case 0: {
                AnalyticsService service = host.service;
                // The service is read from host and checked afresh in each branch before the call.
                DialogHelper2.checkService(service);
                service.getCachedAppInstanceId(callback);
                break;
            }
            case 1: {
                AnalyticsService service = host.service;
                DialogHelper2.checkService(service);
                service.getGmpAppId(callback);
                break;
            }
            case 2: {
                AnalyticsService service = host.service;
                DialogHelper2.checkService(service);
                service.getCurrentScreenName(callback);
                break;
            }
            case 3: {
                AnalyticsService service = host.service;
                DialogHelper2.checkService(service);
                service.generateEventId(callback);
                break;
            }
            // Covers 4 and every unlisted value, including negatives.
            default: {
                AnalyticsService service = host.service;
                DialogHelper2.checkService(service);
                service.getCurrentScreenClass(callback);
                break;
            }
        }
    }
}
