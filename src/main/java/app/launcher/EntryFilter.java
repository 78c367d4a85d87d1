package app.launcher;

import kotlin.jvm.functions.Function1;

/** Keeps the weighted entries whose weight is above zero. */
public final class EntryFilter implements Function1<Object, Boolean> {
    public static final EntryFilter INSTANCE = new EntryFilter();

    private EntryFilter() {
    }

    @Override
    public Boolean invoke(Object entry) {
        Object weight = entry instanceof FlagEntry ? ((FlagEntry) entry).second : null;
        return weight instanceof Number && ((Number) weight).doubleValue() > 0.0;
    }
}
