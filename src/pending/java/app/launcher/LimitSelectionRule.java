/*
 * Selection rule with a fixed limit of 1. It rejects outright when the owner has limits, the index
 * is negative and those rules allow (-1, 0); otherwise the owner's checkSelection decides.
 */
package app.launcher;

import java.util.ArrayList;

public final class LimitSelectionRule implements SelectionRule {
    public final Result2 owner;
    public final int index;
    public final int limit;

    public LimitSelectionRule(Result2 owner, int index) {
        this.owner = owner;
        this.index = index;
        this.limit = 1;
    }

    @Override
    public final boolean check(ArrayList indices, ArrayList items) {
        var owner = this.owner;
        var limits = owner.limits;
        var index = this.index;
        if (limits != null && index < 0 && limits.getRules().isAllowed(-1, 0)) {
            return false;
        }
        return owner.checkSelection(indices, items, index, limit);
    }
}
