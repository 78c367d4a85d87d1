/*
 * Keeps a ChipGroup's checked-state tracker in step as Chip children are added or removed, then
 * forwards each event to an optional delegate. On add, a chip without an id gets a generated one.
 * It is then registered by id, passed to checkChip if already checked, and given an internal check
 * listener. On removal that listener is cleared and the id is dropped from both the chip map and
 * the checked set. The tracker is touched only when the parent is this chipGroup and the child is
 * a Chip.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ChipGroupHierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    public ViewGroup.OnHierarchyChangeListener delegate;

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        ChipGroup chipGroup = this.chipGroup;
        if (view == chipGroup && (view2 instanceof Chip)) {
            // -1 is View.NO_ID; the chip map is keyed by id, so an id-less chip needs one before
            // it can be registered.
            if (view2.getId() == -1) {
                WeakHashMap weakHashMap = ViewCompatCache.tags;
                view2.setId(ViewIdGenerator.generateViewId());
            }
            CheckedStateTracker tracker = chipGroup.checkableGroup;
            Chip chip = (Chip) view2;
            ((Map) tracker.chipMap).put(chip.getId(), chip);
            if (chip.isChecked()) {
                tracker.checkChip(chip);
            }
            chip.setInternalOnCheckedChangeListener(new ChipCheckedListener(tracker));
        }
        // The delegate hears about every child, Chip or not, after the tracker work is done.
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(view, view2);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
        ChipGroup chipGroup = this.chipGroup;
        if (view == chipGroup && (view2 instanceof Chip)) {
            CheckedStateTracker tracker = chipGroup.checkableGroup;
            CheckableView checkable = (Chip) view2;
            checkable.setInternalOnCheckedChangeListener(null);
            ((Map) tracker.chipMap).remove(Integer.valueOf(checkable.getId()));
            ((Set) tracker.checkedIds).remove(checkable.getId());
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(view, view2);
        }
    }

    public ChipGroupHierarchyChangeListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }
}
