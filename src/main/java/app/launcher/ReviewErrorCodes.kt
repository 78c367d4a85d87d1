package app.launcher

/** The error codes of the Play in-app review API (ReviewErrorCode): their names and documentation anchors. */
object ReviewErrorCodes {
    @JvmField
    val names: Map<Int, String> = mapOf(
        -1 to "PLAY_STORE_NOT_FOUND",
        -2 to "INVALID_REQUEST",
        -100 to "INTERNAL_ERROR",
    )

    @JvmField
    val anchors: Map<Int, String> = names
}
