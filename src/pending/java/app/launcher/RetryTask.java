/*
 * Listens for a finished task and, when reporting is enabled, turns its outcome into a CallRecord.
 * It then posts that record as a CallReport to the manager's handler. findRetryPolicy decides
 * whether a client's RetryPolicy allows a report for this attempt type under its call limit. The
 * fields record the client key, the attempt type, a delay that marks the call as timed when it is
 * positive, and an elapsedRealtime start time.
 */
package app.launcher;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class RetryTask implements TaskListener {
    public final ApiCallManager manager;

    public final int attempt;

    public final ClientKey key;

    public final long delay;

    public final long startTime;

    public RetryTask(ApiCallManager manager, int attempt, ClientKey key, long delay, long startTime) {
        this.manager = manager;
        this.attempt = attempt;
        this.key = key;
        this.delay = delay;
        this.startTime = startTime;
    }

    // Returns the client's policy when the given type is included (or not excluded) and the call limit is not reached.
    public static RetryPolicy findRetryPolicy(ShortcutManagerHost host, ServiceClient event, int exceptionType) {
        ConnectionDetails eventHandler = event.connectionDetails;
        RetryPolicy retryPolicy = eventHandler == null ? null : eventHandler.payload;
        if (retryPolicy != null && retryPolicy.enabled) {
            int[] exceptionTypes = retryPolicy.includedTypes;
            int i = 0;
            // A non-null includedTypes list wins over excludedTypes. With includedTypes {3, 7},
            // type 7 goes on to the limit check and type 5 returns null. Only when includedTypes
            // is null is excludedTypes checked, and a match there returns null.
            if (exceptionTypes != null) {
                int length = exceptionTypes.length;
                while (true) {
                    if (i >= length) {
                        return null;
                    }
                    if (exceptionTypes[i] == exceptionType) {
                        break;
                    } else {
                        i++;
                    }
                }
            } else {
                exceptionTypes = retryPolicy.excludedTypes;
                if (exceptionTypes != null) {
                    int length = exceptionTypes.length;
                    for (int j = 0; j < length; j++) {
                        if (exceptionTypes[j] == exceptionType) {
                            return null;
                        }
                    }
                }
            }
            // The policy is returned only while the host's invocation count is below maxCalls;
            // with maxCalls 100, a count of 99 passes and a count of 100 gives null.
            if (host.invocationCount < retryPolicy.maxCalls) {
                return retryPolicy;
            }
        }
        return null;
    }

    @Override
    public final void onResult(PendingTask task) {
        if (manager.isReportingEnabled()) {
            ReportingConfig config = ConfigRegistry.getInstance().config;
            // A missing config counts as enabled and leads to the fixed defaults further down.
            if (config == null || config.enabled) {
                ShortcutManagerHost host = (ShortcutManagerHost) manager.clients.get(key);
                if (host != null) {
                    ServiceClient client = host.client;
                    // The instanceof test also fails for a null client, so no report is built for
                    // it.
                    if (client instanceof ServiceClient) {
                        boolean timed = delay > 0L;
                        int statusCode = 0;
                        int clientVersion = client.clientVersion;
                        int configVersion;
                        int batchPeriod;
                        int maxBatchSize;
                        if (config != null) {
                            timed &= config.timingEnabled;
                            batchPeriod = config.batchPeriod;
                            maxBatchSize = config.maxBatchSize;
                            configVersion = config.configVersion;
                            // A connected client with connection details must have a matching
                            // policy, or nothing is reported. The policy then sets timed and uses
                            // maxCalls as the batch size.
                            if (client.connectionDetails != null && !client.isConnecting()) {
                                RetryPolicy retryPolicy = findRetryPolicy(host, client, attempt);
                                if (retryPolicy == null) {
                                    return;
                                }
                                timed = retryPolicy.trackTiming && delay > 0L;
                                maxBatchSize = retryPolicy.maxCalls;
                            }
                        } else {
                            configVersion = 0;
                            // The defaults used without a config are configVersion 0, a batch
                            // period of 5000 and a batch size of 100.
                            batchPeriod = 5000;
                            maxBatchSize = 100;
                        }
                        int errorCode;
                        // Success gives status 0 and error 0. Cancellation gives 100 and -1. An
                        // ApiException gives the status code from its Status and the outcome's
                        // error code, or -1 when the Status has no outcome. Any other failure
                        // gives 101 and -1.
                        if (task.isSuccessful()) {
                            errorCode = 0;
                        } else if (((TaskImpl) task).canceled) {
                            statusCode = 100;
                            errorCode = -1;
                        } else {
                            Exception exception = task.getException();
                            if (exception instanceof ApiException) {
                                Status status = ((ApiException) exception).vrziGqNBovYrZWNBgSnCSooQ;
                                statusCode = status.vrziGqNBovYrZWNBgSnCSooQ;
                                ConnectionOutcome outcome = status.Nw1idNSkykx;
                                if (outcome != null) {
                                    errorCode = outcome.errorCode;
                                } else {
                                    errorCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                errorCode = -1;
                            }
                        }
                        long delayMillis;
                        long currentTimeMillis;
                        int elapsed;
                        // Untimed records store delay 0, wall time 0 and elapsed -1. For timed
                        // ones, a start of 10000 and a current elapsedRealtime of 10250 give an
                        // elapsed value of 250.
                        if (timed) {
                            delayMillis = delay;
                            currentTimeMillis = System.currentTimeMillis();
                            elapsed = (int) (SystemClock.elapsedRealtime() - startTime);
                        } else {
                            delayMillis = 0L;
                            currentTimeMillis = 0L;
                            elapsed = -1;
                        }
                        ApiCallManager reportManager = manager;
                        CallRecord record = new CallRecord(attempt, statusCode, errorCode, delayMillis, currentTimeMillis, null, null, clientVersion, elapsed);
                        CallReport report = new CallReport(record, configVersion, batchPeriod, maxBatchSize);
                        Handler handler = reportManager.handler;
                        // The report is sent as a handler message, so it is processed on the
                        // handler's thread and not inside this callback.
                        handler.sendMessage(handler.obtainMessage(18, report));
                    }
                }
            }
        }
    }
}
