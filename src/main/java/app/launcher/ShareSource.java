package app.launcher;

/**
 * Five share-source constants, whose declaration order gives ordinal values 0 to 4.
 */
public enum ShareSource {
    USER_FLAG,
    PLAY_PURCHASE,
    EXTERNAL_PURCHASE,
    ORGANIZATION,
    INVITE;
}
