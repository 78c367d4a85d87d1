package app.launcher;

import kotlin.jvm.functions.Function1;

/** Keeps the pairs (item, weight) whose weight is above the given one. */
public final class MinWeightPredicate implements Function1<FlagEntry, Boolean> {
    public final double minWeight;

    public MinWeightPredicate(double minWeight) {
        this.minWeight = minWeight;
    }

    @Override
    public Boolean invoke(FlagEntry entry) {
        return ((Number) entry.second).doubleValue() > minWeight;
    }
}
