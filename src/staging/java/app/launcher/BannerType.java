package app.launcher;

/** BannerType. */
public class BannerType {
}
