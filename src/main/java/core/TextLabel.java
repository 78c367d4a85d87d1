package core;

import app.launcher.AlphabetPosition;
import app.launcher.OrderedLabel;

/** A letter (or "#") of the alphabet scrollbar. */
public final class TextLabel extends OrderedLabel {
    public final String title;
    /** The same text under the name the scrollbar controller reads. */
    public final String text;

    public TextLabel(String title) {
        super(AlphabetPosition.ALPHABET);
        this.title = title;
        this.text = title;
    }

    @Override
    public CharSequence label() {
        return title;
    }

    @Override
    public long weight() {
        return title.isEmpty() ? 0 : title.codePointAt(0);
    }

    @Override
    public int compareRank(OrderedLabel otherLabel) {
        int byRank = super.compareRank(otherLabel);
        if (byRank != 0 || !(otherLabel instanceof TextLabel)) return byRank;
        return title.compareTo(((TextLabel) otherLabel).title);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextLabel && ((TextLabel) other).title.equals(title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }
}
