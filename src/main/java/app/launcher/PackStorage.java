package app.launcher;

import java.io.File;

/** Where asset packs are kept: one directory per pack, version and update time. */
public final class PackStorage {
    public final File root;

    public PackStorage(File root) {
        this.root = root;
    }

    public File getPackFile(int versionCode, long updateTime, String packName) {
        return new File(new File(new File(root, packName), String.valueOf(versionCode)), String.valueOf(updateTime));
    }

    /** Deletes a file or a directory with all it holds. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        boolean deleted = true;
        if (children != null) {
            for (File child : children) {
                deleted &= delete(child);
            }
        }
        return file.delete() && deleted;
    }
}
