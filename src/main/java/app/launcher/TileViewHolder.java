package app.launcher;

public class TileViewHolder {
}
