package app.launcher;

/** A notification's header as shown: title, the app's label, the text, and the formatted post time (cached until it changes). */
public final class HeaderInfo {
    public final CharSequence title;
    public final String label;
    public final CharSequence text;
    public final TimeFormatter time;
    public CharSequence lastTime;
    public String timeSuffix;

    public HeaderInfo(CharSequence title, String label, CharSequence text, TimeFormatter time) {
        this.title = title;
        this.label = label;
        this.text = text;
        this.time = time;
    }
}
