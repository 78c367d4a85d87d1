/*
 * Names a layout state by its label. FLAT and HALF_OPENED are shared instances, and toString gives
 * back the label.
 */
package app.launcher;

/** A named state, either FLAT or HALF_OPENED. */
public final class LayoutMode {
  public final String label;
  public static final LayoutMode FLAT = new LayoutMode("FLAT");
  public static final LayoutMode HALF_OPENED = new LayoutMode("HALF_OPENED");

  public LayoutMode(String label) {
    this.label = label;
  }

  @Override
  public final String toString() {
    return this.label;
  }
}
