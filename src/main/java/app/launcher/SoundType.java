package app.launcher;

/** The arcade sounds SoundEffects loads, in the order it loads them. */
public enum SoundType {
    INSERT_COIN,
    START,
    BLIP_1,
    BLIP_2,
    GAME_OVER
}
