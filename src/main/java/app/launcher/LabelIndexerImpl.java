package app.launcher;

import java.text.Normalizer;
import java.util.Locale;

/** Indexes labels for search: a key without case and accents, and the initials of the label's words. */
public class LabelIndexerImpl extends LabelIndexer {
    /** Lower case, accents removed, only letters and digits. */
    public String indexKey(String label) {
        if (label == null) {
            return null;
        }
        String decomposed = Normalizer.normalize(label, Normalizer.Form.NFD);
        StringBuilder sb = new StringBuilder(decomposed.length());
        for (int i = 0; i < decomposed.length(); i++) {
            char c = decomposed.charAt(i);
            if (Character.getType(c) == Character.NON_SPACING_MARK) {
                continue;
            }
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    /** The first letter or digit of every word, lower case. */
    public String initials(String label) {
        if (label == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean atWordStart = true;
        for (int i = 0; i < label.length(); i++) {
            char c = label.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                if (atWordStart) {
                    sb.append(Character.toLowerCase(c));
                }
                atWordStart = false;
            } else {
                atWordStart = true;
            }
        }
        return sb.toString();
    }
}
