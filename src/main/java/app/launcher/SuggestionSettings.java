package app.launcher;

import kotlin.jvm.functions.Function1;

/** How the search suggestions are shown: what formats their labels. */
public class SuggestionSettings {
    public final Function1<CharSequence, CharSequence> labelFormatter;

    public SuggestionSettings(Function1<CharSequence, CharSequence> labelFormatter) {
        this.labelFormatter = labelFormatter;
    }
}
