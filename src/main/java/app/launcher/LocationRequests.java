package app.launcher;

import android.app.Activity;
import android.content.Context;

/** The location requests of the providers that need a location: their prompts are the prompt registry's. */
public final class LocationRequests implements LocationRequester {
    public final ObserverRegistry prompts;

    public LocationRequests(ObserverRegistry prompts) {
        this.prompts = prompts;
    }

    @Override
    public Object getLocationRequester(Context context) {
        return context instanceof Activity ? context : null;
    }

    @Override
    public void register(TipKind requirement, BatchObserver listener) {
        prompts.register(requirement, listener);
    }

    @Override
    public void clear(TipKind requirement, BatchObserver listener) {
        prompts.unregister(listener);
    }
}
