/*
 * Bridges two callback interfaces to a Kotlin continuation, so whichever callback fires resumes
 * the stored continuation with the value it receives.
 */
package app.launcher;

import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SuggestOnComplete;
import kotlin.coroutines.Continuation;

public final class SearchCallbackAdapter implements SearchCallback, SuggestOnComplete {

    public final Continuation delegate;

    /**
     * LocationContinuation must be a Continuation subtype, because it is stored in the same field.
     */
    public SearchCallbackAdapter(LocationContinuation c) {
        this.delegate = c;
    }

    public SearchCallbackAdapter(Continuation c) {
        this.delegate = c;
    }

    @Override
    public void onResult(BaseModel result) {
        delegate.resumeWith(result);
    }

    @Override
    public void onComplete(SearchResults results) {
        delegate.resumeWith(results);
    }
}
