package app.launcher;

import android.content.pm.PackageManager;

/** The flags of a package manager query (API 33's ResolveInfoFlags). */
public final class ResolveFlags {
    private ResolveFlags() {
    }

    public static PackageManager.ResolveInfoFlags none() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
