package app.launcher;

import java.util.Collections;

import kotlin.coroutines.Continuation;

/** A web search suggestions option that fetches nothing (turning suggestions off). */
public final class EngineOption extends MenuEntry {

    public EngineOption(int id, int labelResId, int iconRes, int colorRes, String title, String subtitle) {
        super(id, iconRes, colorRes, labelResId, title, subtitle);
    }

    @Override
    public Object resolve(String key, Continuation continuation) {
        return Collections.emptyList();
    }
}
