package app.launcher;

/** TileViewHolder. */
public class TileViewHolder {
    // NOTE !! incompatible types: CalendarTileViewHolder cannot be converted to TileViewHolder | app/launcher/CalendarTileAdapter.java:93  return holder;
}
