package app.launcher;

/** BannerContext. */
public class BannerContext {
}
