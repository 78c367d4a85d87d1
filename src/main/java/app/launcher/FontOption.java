package app.launcher;

/** A picked font option, by its type (0 system, 1 custom file, 2 app font, 3 choose a file). */
public final class FontOption implements PrefChange {
    public final int kind;
    public final int fontType;

    public FontOption(int kind) {
        this.kind = kind;
        this.fontType = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontOption && ((FontOption) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        return "FontOption(kind=" + kind + ")";
    }
}
