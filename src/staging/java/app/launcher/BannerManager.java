package app.launcher;

/** BannerManager. */
public class BannerManager {
}
