package app.launcher;

import java.util.Objects;

/** The clock item's line below its title: its text, and whether it is marked (the item's icon before it). */
public final class SubtitleInfo {
    public final boolean bold;
    public final CharSequence text;

    public SubtitleInfo(boolean bold, CharSequence text) {
        this.bold = bold;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SubtitleInfo)) {
            return false;
        }
        SubtitleInfo o = (SubtitleInfo) other;
        return bold == o.bold && Objects.equals(text, o.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bold, text);
    }
}
