package app.launcher;

/** TextItem. */
public class TextItem {
    // app/launcher/ItemViewHolder.java:55  value = portraitItem.detail;
    public Object detail;
    // app/launcher/ItemViewHolder.java:63  iconView.setImageDrawable(portraitItem.drawable);
    public Object drawable;
    // app/launcher/ItemViewHolder.java:47  CharSequence value = portraitItem.text;
    public CharSequence text;
}
