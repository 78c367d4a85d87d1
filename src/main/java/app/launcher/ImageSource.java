package app.launcher;

/** Where an image comes from, with the MIME type of its data (stored images, loaded drawables, images written out). */
public class ImageSource {
    public final String mimeType;

    public ImageSource(String mimeType) {
        this.mimeType = mimeType;
    }

    protected ImageSource() {
        this(null);
    }
}
