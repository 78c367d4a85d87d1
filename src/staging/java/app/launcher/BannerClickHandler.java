package app.launcher;

/** BannerClickHandler. */
public class BannerClickHandler {
}
