package app.launcher;

/** The icon a page shows in the toolbar's action button: a drawable resource, its description, and whether it is tinted. */
public class IconInfo {
    public final int iconRes;
    public final CharSequence description;
    public final boolean tinted;

    public IconInfo(int iconRes, CharSequence description, boolean tinted) {
        this.iconRes = iconRes;
        this.description = description;
        this.tinted = tinted;
    }
}
