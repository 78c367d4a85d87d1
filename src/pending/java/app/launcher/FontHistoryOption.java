package app.launcher;

import java.io.File;

public final class FontHistoryOption extends FontOption {
    public final File file;

    public FontHistoryOption(File file) {
        this.file = file;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontHistoryOption)) {
            return false;
        }
        return ObjectUtils.areEqual(this.file, ((FontHistoryOption) other).file);
    }

    public int hashCode() {
        return this.file.hashCode();
    }

    public String toString() {
        return "FontHistoryOption(file=" + this.file + ')';
    }
}
