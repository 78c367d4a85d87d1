package app.launcher;

/** A calendar tile that shows a text, the detail beside it and an icon. */
public abstract class TextItem extends TileItem {
    public Object detail;
    public Object drawable;
    public CharSequence text;

    public TextItem(long time, TileType type) {
        super(time, type);
    }
}
