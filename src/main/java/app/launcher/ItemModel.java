package app.launcher;

/** A row model with a title given as a string resource (textRes, -1 when none) or a text. */
public final class ItemModel {
    public final int textRes;
    public final String text;

    public ItemModel(int textRes, String text) {
        this.textRes = textRes;
        this.text = text != null ? text : "";
    }
}
