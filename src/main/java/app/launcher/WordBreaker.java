/*
 * Produces ListEntry values that pair text with break offsets. plainText attaches no offsets.
 * markBreaks passes each code point to a break-finding callback that records offsets, then returns
 * the text with a U+0017 character inserted at each recorded offset, together with the list of
 * offsets.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

public final class WordBreaker {
    public static ListEntry plainText(String text) {
        return new ListEntry(text, null);
    }

    public static ListEntry markBreaks(String text) {
        ArrayList arrayList = new ArrayList();
        final CodePointState firstRef = new CodePointState();
        final CodePointState secondRef = new CodePointState();
        LauncherActionLambda breakFinder = new LauncherActionLambda(firstRef, secondRef, arrayList, 6);
        int codePoint;
        // Steps forward by charCount, so a surrogate pair reaches the callback as one code point
        // at the offset of its high surrogate.
        for (int offset = 0; offset < text.length(); offset += Character.charCount(codePoint)) {
            codePoint = Character.codePointAt(text, offset);
            breakFinder.invoke(offset, codePoint);
        }
        // When no breaks are found, the text is returned unchanged with the shared empty list.
        if (arrayList.isEmpty()) {
            return new ListEntry(text, EmptyListHolder.INSTANCE);
        }
        // Insert a U+0017 marker at every recorded break offset, shifting by the markers already added.
        StringBuilder sb = new StringBuilder(text);
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            // For example, offsets 3 and 7 insert markers at positions 3 and 8.
            sb.insert(((Number) it.next()).intValue() + i, (char) 23);
            i++;
        }
        return new ListEntry(sb.toString(), arrayList);
    }
}
