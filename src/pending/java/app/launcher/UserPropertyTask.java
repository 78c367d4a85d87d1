/*
 * Binder task that calls the analytics service held by the holder, in one of two modes set by the
 * constructor. The two-argument constructor writes the string as the ProState property with no
 * origin. The five-argument one asks for properties by origin and name and delivers them to a
 * callback. run passes the service to DialogHelper2.require before the call, and notifyListener
 * reaches the callback only in read mode, passing null.
 */
package app.launcher;

import android.os.RemoteException;

public final class UserPropertyTask extends BinderStub3 {
    // 0 sets a user property, 1 reads user properties into a callback.
    public final int mode;
    /**
     * Holds the property value in mode 0 and the ResultCallback2 in mode 1; run and notifyListener
     * cast it to match.
     */
    public final Object key;
    public final String origin;
    public final String propertyName;
    public final AnalyticsServiceHolder holder;
    public final boolean flag;

    public UserPropertyTask(AnalyticsServiceHolder analyticsServiceHolder, String str) {
        super(analyticsServiceHolder, true);
        this.mode = 0;
        this.origin = null;
        this.propertyName = "ProState";
        this.key = str;
        this.flag = false;
        this.holder = analyticsServiceHolder;
    }

    public UserPropertyTask(AnalyticsServiceHolder analyticsServiceHolder, String str, String str2, boolean z, ResultCallback2 analyticsRequestCallback2) {
        super(analyticsServiceHolder, true);
        this.mode = 1;
        this.origin = str;
        this.propertyName = str2;
        this.flag = z;
        this.key = analyticsRequestCallback2;
        this.holder = analyticsServiceHolder;
    }

    @Override
    public final void notifyListener() {
        switch (this.mode) {
            // Mode 1 answers the callback with null; mode 0 has no listener to notify.
            case 1:
                ((ResultCallback2) this.key).onResult(null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void run() throws RemoteException {
        switch (this.mode) {
            case 0: {
                AnalyticsService service = this.holder.service;
                DialogHelper2.require(service);
                // The value is wrapped in ValueWrapper; origin is null and flag is false in this
                // mode, as set by the first constructor.
                service.setUserProperty(this.origin, this.propertyName, new ValueWrapper(this.key), this.flag, this.context);
                return;
            }
            // Any mode other than 0 reads properties; only the second constructor sets such a
            // mode.
            default: {
                AnalyticsService service = this.holder.service;
                DialogHelper2.require(service);
                service.getUserProperties(this.origin, this.propertyName, this.flag, (ResultCallback2) this.key);
                return;
            }
        }
    }
}
