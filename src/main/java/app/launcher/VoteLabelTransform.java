package app.launcher;

import kotlin.jvm.functions.Function1;

/** The text a vote is listed under: its label (an app's title). */
public final class VoteLabelTransform implements Function1<Object, CharSequence> {
    public static final VoteLabelTransform INSTANCE = new VoteLabelTransform();

    private VoteLabelTransform() {
    }

    @Override
    public CharSequence invoke(Object vote) {
        if (vote instanceof OrderedLabel) {
            return ((OrderedLabel) vote).label();
        }
        if (vote instanceof LauncherItem) {
            return ((LauncherItem) vote).title;
        }
        return String.valueOf(vote);
    }
}
