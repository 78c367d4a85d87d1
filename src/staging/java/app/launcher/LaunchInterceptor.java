package app.launcher;

/** LaunchInterceptor. */
public class LaunchInterceptor {
}
