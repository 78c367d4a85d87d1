package app.launcher;

/** How a help card looks: its texts and colors. */
public final class HelpCardStyle {
    public final CharSequence title;
    public final CharSequence description;
    public final CharSequence buttonText;
    public final int accentColor;
    public final int textColor;

    public HelpCardStyle(CharSequence title, CharSequence description, CharSequence buttonText, int accentColor, int textColor) {
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.accentColor = accentColor;
        this.textColor = textColor;
    }
}
