package app.launcher;

public class CalendarTileViewHolder extends TileViewHolder {
}
