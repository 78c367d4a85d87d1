package app.launcher;

/** CalendarTileViewHolder. */
public class CalendarTileViewHolder extends TileViewHolder {
    // NOTE !! incompatible types: ItemViewHolder cannot be converted to CalendarTileViewHolder | app/launcher/CalendarTileAdapter.java:92  holder = new ItemViewHolder(this, view, 0);
    // NOTE !! incompatible types: CalendarTileViewHolder cannot be converted to TileViewHolder | app/launcher/CalendarTileAdapter.java:93  return holder;
}
