package app.launcher;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The pending requests of the providers that need a location (or a permission) from the user, by what they need. */
public final class LocationRequests implements LocationRequester {
    public final Map<String, List<BackgroundTaskListener>> pending = new LinkedHashMap<>();

    @Override
    public Object getLocationRequester(Context context) {
        return context instanceof Activity ? context : null;
    }

    @Override
    public synchronized void register(LocatableProvider.Requirement requirement, BackgroundTaskListener listener) {
        List<BackgroundTaskListener> listeners = pending.computeIfAbsent(requirement.name(), key -> new ArrayList<>());
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public synchronized void clear(Requirement requirement, Object listener) {
        List<BackgroundTaskListener> listeners = pending.get(requirement.name());
        if (listeners != null) {
            listeners.remove(listener);
        }
    }
}
