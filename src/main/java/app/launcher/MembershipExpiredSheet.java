package app.launcher;

/** MembershipExpiredSheet. */
public class MembershipExpiredSheet extends BaseSheet {
    // NOTE !! incompatible types: MembershipExpiredSheet cannot be converted to BaseSheet | app/launcher/WallpaperCollectionLambda.java:128  BaseSheet sheet = (MembershipExpiredSheet) p1;
}
