/*
 * Coroutine body that sends a GET to the stored url through the held client without waiting for
 * the reply. invokeSuspend builds the request, enqueues it with an InviteRetryPolicy callback and
 * returns Unit at once. invoke first calls create, which copies url and client into a fresh
 * instance, and then runs that copy's body.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class FetchUrlContinuation extends SuspendLambda implements SuspendFunction {

    public final ConnectivityNetworkMonitor httpClient;
    public final String url;

    public FetchUrlContinuation(String str, ConnectivityNetworkMonitor connectivityNetworkMonitor, Continuation continuation) {

        // Arity 2, because invoke receives the CoroutineScope and the continuation.
        super(2, continuation);
        this.url = str;
        this.httpClient = connectivityNetworkMonitor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchUrlContinuation(this.url, this.httpClient, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchUrlContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in as the resume value is rethrown before any request is built.
        ResultKt.throwOnFailure(obj);
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setUrl(this.url);
        // A GET request carries no body, so null is passed.
        requestBuilder.setMethod("GET", null);
        FileStore build = requestBuilder.build();
        InviteRetryPolicy couldBeInvite = new InviteRetryPolicy(0);
        CursorFactory.enqueue(this.httpClient, build, couldBeInvite);
        return Unit.INSTANCE;
    }
}
