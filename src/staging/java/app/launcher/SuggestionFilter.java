package app.launcher;

/** SuggestionFilter. */
public class SuggestionFilter {
    // app/launcher/AppUtils.java:246  int indexOfChar = SuggestionFilter.indexOfChar((CharSequence) fromHtml, '>', 0, false, 6);
    public static int indexOfChar(CharSequence p0, char p1, int p2, boolean p3, int p4) {
        throw new UnsupportedOperationException("SuggestionFilter: not written yet (A1)");
    }
    // app/launcher/AppUtils.java:247  int indexOfString = SuggestionFilter.indexOfString(fromHtml, "</p", 0, false, 6);
    public static int indexOfString(String p0, String p1, int p2, boolean p3, int p4) {
        throw new UnsupportedOperationException("SuggestionFilter: not written yet (A1)");
    }
    // app/launcher/AppUtils.java:463  int lastDot = SuggestionFilter.lastIndexOfChar(token, '.', 0, 6);
    public static int lastIndexOfChar(String p0, char p1, int p2, int p3) {
        throw new UnsupportedOperationException("SuggestionFilter: not written yet (A1)");
    }
    // app/launcher/IconCollector.java:272  Object[] args = Arrays.copyOf(new Object[]{Uri.encode(SuggestionFilter.normalize(query).toString())}, 1);
    public static Object normalize(String p0) {
        throw new UnsupportedOperationException("SuggestionFilter: not written yet (A1)");
    }
}
