/*
 * Immutable grid entry that holds its IconScanBuffer owner, a width and height, and a text label.
 */
package app.launcher;

public final class CellInfo implements GridEntry {

    public final IconScanBuffer owner;
    public final int width;
    public final int height;
    public final String label;

    public CellInfo(IconScanBuffer owner, int width, int height, String label) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.label = label;
    }
}
