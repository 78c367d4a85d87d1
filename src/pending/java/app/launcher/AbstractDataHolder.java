/*
 * Holds one data object whose meaning depends on which accessor is used: a list of value entries,
 * an AppContext, or a MatchRule. Each accessor casts data to the type it needs, so calling it on a
 * holder built with another kind throws ClassCastException. The AppContext accessors pass some
 * components through a readiness check before returning them. Subclasses supply computeResult,
 * which matchesAt uses when no rule exists or the rule gives no decision.
 */
package app.launcher;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public abstract class AbstractDataHolder implements ValueSource, AppEnvironment2 {

    public final Object data;
    /**
     * Selects how toString renders data; the AppContext constructor sets it to 4, and only 3 gets
     * a custom string.
     */
    public final int kind;

    public AbstractDataHolder(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 3:
                StringBuilder b = new StringBuilder();
                // An empty list yields an empty string, not "values=[]".
                if (!((List<?>) data).isEmpty()) {
                    b.append("values=").append(Arrays.toString(((List<?>) data).toArray()));
                }
                return b.toString();
            default:
                return super.toString();
        }
    }

    public AbstractDataHolder(AppContext context) {
        kind = 4;
        // The context is null-checked before it is stored, so the AppContext accessors can read
        // its fields without a null check of their own.
        DialogHelper2.checkNotNull(context);
        data = context;
    }

    @Override
    public final boolean isEmpty() {
        // A list with one entry counts as empty when that entry is blank; for example, a list
        // holding one blank entry returns true, but one with two blank entries returns false.
        return ((List<?>) data).isEmpty() || (
                ((List<?>) data).size() == 1 && ((List<? extends ValueEntry>) data).get(
                        0).isBlank());
    }

    public final LinkedComponent getLinkedComponent() {
        AppContext mock = (AppContext) data;
        return mock.linkedComponent;
    }

    public final SharedComponent getSharedComponent() {
        AppContext mock = (AppContext) data;
        return mock.sharedComponent;
    }

    public final RegisteredComponent getRegisteredComponent() {
        RegisteredComponent mock = ((AppContext) data).registeredComponent;
        // The component goes through ensureReady before it is handed out; the tracked component
        // below follows the same step.
        AppContext.ensureReady(mock);
        return mock;
    }

    public final TrackedComponent getTrackedComponent() {
        TrackedComponent mock = ((AppContext) data).trackedComponent;
        AppContext.ensureReady(mock);
        return mock;
    }

    public void verifyScheduler() {
        AppContext mock = (AppContext) data;
        MeasurementLogger logger = mock.logger;
        // The logger must pass the readiness check before verify runs on it.
        AppContext.ensureComponentReady(logger);
        logger.verify();
    }

    @Override
    public final MeasurementLogger getScheduler() {
        MeasurementLogger mock = ((AppContext) data).logger;
        AppContext.ensureComponentReady(mock);
        return mock;
    }

    @Override
    public final AppUtils getSettings() {
        AppContext mock = (AppContext) data;
        return mock.settings;
    }

    @Override
    public final AppIdFormatter getStorage() {
        AppIdFormatter mock = ((AppContext) data).storage;
        AppContext.ensureComponentReady(mock);
        return mock;
    }

    @Override
    public final InsetsSource getInsets() {
        AppContext mock = (AppContext) data;
        return mock.insets;
    }

    @Override
    public final List getValues() {
        return (List) data;
    }

    public final boolean matchesAt(CharSequence text, int start) {
        // start may equal the text length but not exceed it: for length 3, start 3 passes and
        // start 4 throws.
        if (text == null || start < 0 || text.length() - start < 0) {
            throw new IllegalArgumentException();
        }

        MatchRule rule = (MatchRule) data;
        // no rule: fall back to the default result
        if (rule == null) {
            return computeResult();
        }

        int rc = rule.match(text, start);
        // 0 means match and 1 means no match; 2 and any other code defer to computeResult.
        switch (rc) {
            case 0:
                return true;
            case 1:
                return false;
            case 2:
            default:
                return computeResult();
        }
    }

    @Override
    public final Context getContext() {
        AppContext mock = (AppContext) data;
        return mock.context;
    }

    /**
     * Fallback answer for matchesAt when the rule is missing or undecided.
     */
    public abstract boolean computeResult();
}
