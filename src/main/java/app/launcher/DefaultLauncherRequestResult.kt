package app.launcher

/** What asking to become the default home app came to. */
enum class DefaultLauncherRequestResult {
    ALREADY_DEFAULT,
    NOW_DEFAULT,
    STILL_NOT_DEFAULT,
}
