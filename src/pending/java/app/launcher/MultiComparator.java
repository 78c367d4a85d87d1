/*
 * Comparator whose ordering is chosen by kind, with extra read differently for each kind. Kind 0
 * orders by rank, and kind 2 orders by score from a ScoreTable. Kind 3 orders fuzzy-wrapped
 * category items, and kind 4 puts playing media controllers first. Any other kind orders
 * toggle-group buttons by checked state, then pressed state, then child position.
 */
package app.launcher;

import android.media.session.MediaController;
import android.media.session.PlaybackState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final Object extra;
    public final int kind;

    public MultiComparator(int kind, Object extra) {
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final int compare(Object obj, Object obj2)
    {
        int kind = this.kind;
        Object extra = this.extra;

        switch (kind) {
            case 0:
                // Ascending by rank: ranks 3 and 5 give -2, so the first item sorts earlier.
                return ((RankedItem) obj).rank - ((RankedItem) obj2).rank;
            case 1:
                Failures.checkNotNull(obj);
                Failures.checkNotNull(obj2);

                throw null;

            case 2:
                // Higher scores sort first
                ScoreTable table = (ScoreTable) extra;
                float score = (Float) ((ScoreMap) table.scores).get((String) obj);
                // Arguments are reversed to sort descending: scores 0.9 and 0.4 give
                // Float.compare(0.4, 0.9) = -1, so the 0.9 item sorts first.
                int compare = Float.compare((Float) ((ScoreMap) table.scores).get((String) obj2), score);

                return compare;

            case 3:
                CategoryItem item = (CategoryItem) obj;
                // Each item is wrapped with a zero match and the query string from extra, and the
                // wrappers are compared by their own ordering.
                FuzzyItem first = new FuzzyItem(item, new FuzzyMatch(0, 0), (String) extra);
                item = (CategoryItem) obj2;
                FuzzyItem second = new FuzzyItem(item, new FuzzyMatch(0, 0), (String) extra);

                return StdlibHelpers.compareValues(first, second);

            case 4:
                // Playing controllers sort first
                PlaybackState playbackState = ((MediaController) obj).getPlaybackState();

                boolean notPlaying = !MediaSessionController.isPlaying(playbackState);
                boolean otherNotPlaying = !MediaSessionController.isPlaying(((MediaController) obj2).getPlaybackState());

                // A false value orders before true, so playing controllers come first.
                return StdlibHelpers.compareValues(notPlaying, otherNotPlaying);

            default:
                MaterialButton button = (MaterialButton) obj;
                MaterialButton button2 = (MaterialButton) obj2;

                boolean checked = button.isChecked();
                boolean checked2 = button2.isChecked();

                // Unchecked buttons sort before checked ones.
                int compareTo = Boolean.valueOf(checked).compareTo(checked2);
                if (compareTo != 0) {
                    return compareTo;
                }

                checked = button.isPressed();
                checked2 = button2.isPressed();

                // Ties on checked state fall back to pressed state, with unpressed sorting first.
                compareTo = Boolean.valueOf(checked).compareTo(checked2);
                if (compareTo != 0) {
                    return compareTo;
                }

                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) extra;

                int i = materialButtonToggleGroup.indexOfChild(button);
                int i2 = materialButtonToggleGroup.indexOfChild(button2);

                // The final tie-break is the order of the buttons in the group.
                return Integer.valueOf(i).compareTo(i2);
        }
    }
}
