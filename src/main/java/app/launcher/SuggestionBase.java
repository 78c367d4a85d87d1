/*
 * Abstract base holding a suggestion's label, owner, enabled flag, weight, timestamp and values,
 * whose text form is just the label.
 */
package app.launcher;

import java.text.DecimalFormat;

public abstract class SuggestionBase {

    public void logNoPointsAdded(int points) {
        System.err.println("Error no points added to " + label);
    }
    public Checks owner;
    public String label;
    public boolean enabled;
    public float weight;
    public long timestamp;
    public float[] values;

    @Override
    public final String toString() {
        String str = label;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        return str;
    }
}
