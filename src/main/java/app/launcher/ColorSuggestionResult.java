/*
 * Immutable value pairing a map of custom icon suggestions with a count of automatically applied
 * items. Equality, hashing and the text form all use both fields, so two results are equal only
 * when their maps compare equal and their counts match.
 */
package app.launcher;

import java.util.Map;

public final class ColorSuggestionResult {
    public final int autoAppliedItemCount;
    public final Map customIconSuggestions;

    public ColorSuggestionResult(Map customIconSuggestions, int autoAppliedItemCount) {
        this.customIconSuggestions = customIconSuggestions;
        this.autoAppliedItemCount = autoAppliedItemCount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorSuggestionResult)) {
            return false;
        }
        ColorSuggestionResult colorSuggestionResult = (ColorSuggestionResult) obj;
        return ObjectUtils.equal(this.customIconSuggestions, colorSuggestionResult.customIconSuggestions) && this.autoAppliedItemCount == colorSuggestionResult.autoAppliedItemCount;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Map map = this.customIconSuggestions;
        // Combines the map hash and the count with multiplier 31, e.g. a map hash of 2 and a count
        // of 3 give 65.
        return (map.hashCode() * 31) + this.autoAppliedItemCount;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Result(customIconSuggestions=" + this.customIconSuggestions + ", autoAppliedItemCount=" + this.autoAppliedItemCount + ')';
    }
}
