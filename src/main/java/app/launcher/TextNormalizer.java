package app.launcher;

import java.text.Normalizer;

/** Turns file and font names into display text: separators become spaces, optionally words capitalized. */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static CharSequence normalize(String text, boolean capitalize) {
        String s = Normalizer.normalize(text, Normalizer.Form.NFC).replace('_', ' ').replace('-', ' ').trim();
        s = s.replaceAll("\\s+", " ");
        if (!capitalize) return s;
        StringBuilder out = new StringBuilder(s.length());
        boolean start = true;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            out.append(start ? Character.toUpperCase(c) : c);
            start = c == ' ';
        }
        return out.toString();
    }
}
