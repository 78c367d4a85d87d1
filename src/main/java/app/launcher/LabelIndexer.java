package app.launcher;

import java.text.Normalizer;
import java.util.Locale;

/** Indexes app and item labels: their sort key, a normalized form for search, and the alphabetical section they fall in. */
public class LabelIndexer implements HelpRouter {
    /** The label in lower case without accents and surrounding blanks (what search matches against). */
    public String normalize(String label) {
        if (label == null) return "";
        String decomposed = Normalizer.normalize(label.trim(), Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}+", "").toLowerCase(Locale.getDefault());
    }

    public SortKey sortKeyOf(String label) {
        return new SortKey(label == null ? "" : label.trim());
    }

    /** The section letter of a label: its first letter (without accent, upper case), "#" for digits and others. */
    public String getSectionLabel(String label) {
        String n = normalize(label);
        for (int i = 0; i < n.length(); ) {
            int cp = n.codePointAt(i);
            if (Character.isLetter(cp)) {
                return new String(Character.toChars(cp)).toUpperCase(Locale.getDefault());
            }
            if (Character.isDigit(cp)) return "#";
            i += Character.charCount(cp);
        }
        return "#";
    }

    public AppCategory getSection(String label) {
        String section = getSectionLabel(label);
        return new AppCategory(section, section);
    }
}
