package app.launcher;

import java.util.List;

/**
 * An image list card's content (ImageItemView): its title and subtitle, the small icon beside them (0: none) and
 * whether it is tinted, the entries (ItemState) whose images it lists, and whether the user may dismiss the card.
 */
public class ImageListItem {
    public CharSequence title;
    public CharSequence subtitle;
    public int iconRes;
    public boolean tintIcon = true;
    public List entries;
    public boolean dismissible;

    public ImageListItem(CharSequence title, CharSequence subtitle, int iconRes, boolean tintIcon, List entries,
                         boolean dismissible) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.tintIcon = tintIcon;
        this.entries = entries;
        this.dismissible = dismissible;
    }
}
