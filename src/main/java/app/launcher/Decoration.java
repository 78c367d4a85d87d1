package app.launcher;

/** Decorations and placements of home screen tiles. */
public enum Decoration {
    AT_A_GLANCE_ABOVE_WIDGET, AT_A_GLANCE_BELOW_WIDGET, MUSIC_PLAYER, NONE, TIP
}
