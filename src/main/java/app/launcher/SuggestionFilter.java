package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** String helpers of the search code (Kotlin's kotlin.text functions under the app's names; `mask` marks defaulted arguments). */
public class SuggestionFilter {
    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            if (charEquals(text.charAt(i), c, ignoreCase)) return i;
        }
        return -1;
    }

    public static int indexOfString(String text, String needle, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        if (!ignoreCase) return text.indexOf(needle, Math.max(startIndex, 0));
        for (int i = Math.max(startIndex, 0); i + needle.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, needle, 0, needle.length())) return i;
        }
        return -1;
    }

    public static int lastIndexOfChar(String text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) startIndex = text.length() - 1;
        return text.lastIndexOf(c, startIndex);
    }

    /** The text without leading and trailing whitespace (Kotlin's trim). */
    public static CharSequence normalize(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) start++;
        while (end >= start && Character.isWhitespace(text.charAt(end))) end--;
        return text.subSequence(start, end + 1);
    }

    public static CharSequence filter(CharSequence text) {
        return normalize(text);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || normalize(text).length() == 0;
    }

    /** A query that web suggestions are not asked for: a blank one. */
    public static boolean isIgnored(CharSequence query) {
        return isBlank(query);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOfString(text.toString(), other.toString(), 0, ignoreCase, 0) >= 0;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** The text without the prefix, when it starts with it. */
    public static String removePrefix(String prefix, String text) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static String repeat(int count, String text) {
        StringBuilder sb = new StringBuilder(text.length() * Math.max(count, 0));
        for (int i = 0; i < count; i++) sb.append(text);
        return sb.toString();
    }

    /** Splits at every occurrence of the first non-empty delimiter, keeping empty parts (Kotlin's split). */
    public static List<String> split(CharSequence text, String[] delimiters) {
        String s = text.toString();
        String delimiter = null;
        for (String d : delimiters) {
            if (d != null && !d.isEmpty()) { delimiter = d; break; }
        }
        if (delimiter == null) return new ArrayList<>(Collections.singletonList(s));
        List<String> parts = new ArrayList<>();
        int from = 0;
        int at;
        while ((at = s.indexOf(delimiter, from)) >= 0) {
            parts.add(s.substring(from, at));
            from = at + delimiter.length();
        }
        parts.add(s.substring(from));
        return parts;
    }

    private static boolean charEquals(char a, char b, boolean ignoreCase) {
        if (a == b) return true;
        return ignoreCase && (Character.toUpperCase(a) == Character.toUpperCase(b)
                || Character.toLowerCase(a) == Character.toLowerCase(b));
    }
}
