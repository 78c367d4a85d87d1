/*
 * Immutable PrefChange carrying one File with value equality: two instances are equal when their
 * files match under ObjectUtils.areEqual, and the hash code is the file's own hash.
 */
package app.launcher;

import java.io.File;

public final class FontFileChange implements PrefChange {
    public final File file;

    public FontFileChange(File file) {
        this.file = file;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontFileChange)) {
            return false;
        }
        return ObjectUtils.areEqual(this.file, ((FontFileChange) other).file);
    }

    public int hashCode() {
        return this.file.hashCode();
    }

    public String toString() {
        return "FontFileChange(file=" + this.file + ')';
    }
}
