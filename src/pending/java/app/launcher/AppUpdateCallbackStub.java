/*
 * Binder stub for the Play Core app-update service callback interface. It keeps a request
 * callback, a ConsumeParams tagged "OnRequestInstallCallback" and a deferred result.
 */
package app.launcher;

public final class AppUpdateCallbackStub extends BinderBase {
    public final RequestCallback requestCallback;
    public final RequestCallback statusCallback;
    public final ConsumeParams consumeParams;
    public final ResultDeferred resultDeferred;

    public AppUpdateCallbackStub(RequestCallback requestCallback, ResultDeferred resultDeferred, String str) {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback", 4);
        this.requestCallback = requestCallback;
        ConsumeParams consumeParams = new ConsumeParams("OnRequestInstallCallback");
        // statusCallback refers to the same callback instance as requestCallback.
        this.statusCallback = requestCallback;
        this.consumeParams = consumeParams;
        this.resultDeferred = resultDeferred;
    }
}
