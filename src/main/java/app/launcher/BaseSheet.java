package app.launcher;

import android.content.Context;

/** BaseSheet. */
public class BaseSheet {
    // app/launcher/WallpaperCollectionLambda.java:130  Context context = sheet.context;
    public Context context;
    // NOTE !! incompatible types: MembershipExpiredSheet cannot be converted to BaseSheet | app/launcher/WallpaperCollectionLambda.java:128  BaseSheet sheet = (MembershipExpiredSheet) p1;
}
