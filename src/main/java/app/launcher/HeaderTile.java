package app.launcher;

import dralalio.launcher.R;

/**
 * A list tile that shows a title and an optional subtitle, using the subheader layout.
 */
public final class HeaderTile extends Tile {
  public final CharSequence title;
  public final CharSequence subtitle;

  public HeaderTile(CharSequence title, CharSequence subtitle, int shadowStyle) {
    super(shadowStyle);
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.dialog_sheet_tile_subheader;
  }

  // The title is always masked; the subtitle only shows whether it is present.
  @Override
  public final String toString() {
    return "Header(h=***, sh="
        + (subtitle != null ? "***" : null);
  }
}
